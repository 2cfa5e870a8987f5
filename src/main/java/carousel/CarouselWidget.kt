package carousel

import widget.WidgetBase

/** A carousel of a workflow screen that its binding strategies show and hide. */
interface CarouselWidget : WidgetBase {
    fun show()

    fun hide()
}
