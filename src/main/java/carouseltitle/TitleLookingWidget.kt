package carouseltitle

import widget.WidgetBase

/** A widget whose title follows another widget's value. */
interface TitleLookingWidget : WidgetBase {
    fun setTitle(title: String?)
}
