package looking

import widget.WidgetBase

/**
 * A workflow widget that another widget's value shows or hides.
 */
interface LookingWidget : WidgetBase {
    fun show()

    fun hide()
}
