package app.widgets

import widget.WidgetBase

/** A workflow widget that looks up what another widget's value stands for. */
interface LookUpWidget : WidgetBase {
    fun lookUp(value: String?)
}
