package widgets

/** The looking widget under the name the binding strategies of the `widgets` callers import: [widget.LookingWidget]. */
interface LookingWidget : widget.LookingWidget {
    /** Sets the widget's value, as a strategy that follows another widget decides it. */
    override fun setValue(value: String?)
}
