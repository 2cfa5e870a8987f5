package visibility

import widgets.WidgetView

/** A widget view that value binders show or hide. */
interface VisibilityView : WidgetView {
    fun show()

    fun hide()
}
