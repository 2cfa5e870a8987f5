package looking

import widget.WidgetBase

/**
 * A workflow widget that another widget's value shows or hides. A widget that has no visibility
 * of its own to change keeps the default, which changes nothing.
 */
interface LookingWidget : WidgetBase {
    fun show() {}

    fun hide() {}
}
