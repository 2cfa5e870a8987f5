package app.lookup3

import carouseltitle.TitleLookingWidget

/** Puts each new value of the watched widget into [titleWidget]'s title. */
class LookingWidgetValueListener(private val titleWidget: TitleLookingWidget) : (String?) -> Unit {
    override fun invoke(value: String?) {
        titleWidget.setTitle(value)
    }
}
