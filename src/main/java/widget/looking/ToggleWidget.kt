package widget.looking

import widget.WidgetBase

/** A workflow widget that a binding strategy shows or hides as the widget it looks at changes. */
interface ToggleWidget : WidgetBase {
    fun show()

    fun hide()
}
