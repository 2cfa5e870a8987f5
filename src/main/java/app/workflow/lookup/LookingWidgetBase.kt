package app.workflow.lookup

import app.workflow.listener.ValueChangeListener
import widget.WidgetBase

/** A workflow widget whose value changes the widgets that look at it: it reports each change to [setValueChangeListener]'s listener. */
interface LookingWidgetBase : WidgetBase {
    fun setValueChangeListener(listener: ValueChangeListener?)
}
