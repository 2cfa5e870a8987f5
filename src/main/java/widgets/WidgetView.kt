package widgets

/** The view side of a workflow widget, which value binders update (see its sub-interfaces). */
interface WidgetView : widget.WidgetBase
