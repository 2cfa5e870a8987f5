package textdisplay

import widgets.WidgetView

/** A widget view that shows a text it is given. */
interface TextDisplay : WidgetView {
    fun showText(text: String)
}
