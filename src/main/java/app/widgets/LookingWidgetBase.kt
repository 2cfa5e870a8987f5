package app.widgets

import observable.ValueChangeListener
import widget.WidgetBase

/** A workflow widget whose value changes are followed: it calls the listener set here on each one. */
interface LookingWidgetBase : WidgetBase {
    fun setValueChangeListener(listener: ValueChangeListener<String>)
}
