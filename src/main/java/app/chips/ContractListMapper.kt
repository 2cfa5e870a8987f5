/*
 * Turns a chips carousel reference into a ChipsWidget. Each reference item with a non-empty title
 * becomes a ChipsWidgetItem with segment text, an optional resolved icon, a style, an enabled flag
 * and the item's first action. Items are kept in reference order. An empty reference list gives
 * null instead of a widget.
 */
package app.chips

import app.widget.custom.ChipsButtonsCarouselReference
import app.widget.custom.ChipsButtonsCarouselWidgetData
import component.ContractListComponent
import images.ImageResolver
import kotlinx.collections.immutable.toPersistentList
import mapping.WidgetMapper
import ru.sber.nova.composecore.utils.segment.SegmentTextUtils
import ru.sber.nova.composecore.utils.segment.Text

class ContractListMapper : WidgetMapper<ChipsButtonsCarouselWidgetData, ChipsButtonsCarouselReference> {

    override fun map(
        widget: ChipsButtonsCarouselWidgetData, reference: ChipsButtonsCarouselReference
    ): ContractListComponent? {
        val referenceItems = reference.items
        // Only an empty list returns null. If every item has an empty title, the result is still a
        // widget, with an empty item list.
        if (referenceItems.isNotEmpty()) {
            val widgetItems = ArrayList<ChipsWidgetItem>()

            for (referenceItem in referenceItems) {
                val properties = referenceItem.properties
                val imageResId = properties.b
                // No icon when b is null; isIconVisible then stays false.
                val icon = imageResId?.let { ImageResolver.resolve(it) }
                val titleString = properties.a
                val title = if (titleString.isNotEmpty()) {
                    val text = SegmentTextUtils.toTextString(titleString)
                    // A null value becomes an empty string, which matches no entry, so the style
                    // falls back to NORMAL. The input is not lower-cased, so "normal" matches
                    // NORMAL but "Normal" only reaches it through the fallback.
                    val stateStr = properties.c.orEmpty()
                    // State is matched against the lower-cased entry name, NORMAL when nothing matches
                    val state = ClientsListResponse.entries.firstOrNull {
                        it.name.lowercase() == stateStr
                    } ?: ClientsListResponse.NORMAL

                    ChipsWidgetItem(
                        title = text,
                        icon = icon,
                        isIconVisible = icon != null,
                        style = state,
                        isEnabled = properties.d,
                        action = referenceItem.actions?.firstOrNull()
                    )
                } else {
                    null
                }
                title?.let { widgetItems.add(it) }
            }
            return ChipsWidget(widgetItems.toPersistentList())
        }
        return null
    }
}
