package widgets

import app.loan.ItemSource
import app.widget.CommonWidgetReferenceItemData

/** The context a reference item is filled from, by its key ("context0", "context1"...). */
data class WidgetContext(val key: String) {
    companion object {
        @JvmStatic
        fun of(key: String): WidgetContext = WidgetContext(key)
    }
}

/** A reference item's common data: the context it reads, where the item comes from, and its id. */
data class WidgetContextItem(
    val context: WidgetContext,
    val source: ItemSource,
    val id: Int,
) : CommonWidgetReferenceItemData
