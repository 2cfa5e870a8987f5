package widgets

/** The looking widget under the name the binding strategies of the `widgets` callers import: [widget.LookingWidget]. */
interface LookingWidget : widget.LookingWidget
