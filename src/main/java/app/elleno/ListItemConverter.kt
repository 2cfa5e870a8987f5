/*
 * Maps a widget response's properties map to a ListItem. Each value is turned into text with
 * toString, and defaults fill in for missing keys. Unlike AmountConverter and ScreenConverter, it
 * creates its own WidgetEventMapper instead of receiving one.
 */
package app.elleno

import mapping.ResponseMapper
import api.form.WidgetResponse
import app.parsing.WidgetEventMapper
import app.structure.CardModel
import app.structure.ListItem

class ListItemConverter : ResponseMapper<ListItem>() {
    private val eventsConverter = WidgetEventMapper()
    override fun convert(response: WidgetResponse): CardModel {
        // Style strings are lowercased before matching, so "BrandCaption" gives BRAND. Unknown or
        // missing caption styles give DEFAULT, and titleStyle recognizes only "brand". disclosure
        // is true only when the property reads "true" in any case; a missing icon colour falls
        // back to "brand".
        return ListItem(
            id = response.properties?.get("id")?.toString(),
            title = response.title,
            value = response.properties?.get("subtitle")?.toString(),
            image = response.properties?.get("icon")?.toString(),
            imageColor = response.properties?.get("iconColor")?.toString() ?: "brand",
            event = with(eventsConverter) {
                // Only the first event action is used; with no actions the event is null.
                response.allEventActions().firstOrNull()
            },
            disclosure = response.properties?.get("disclosure")?.toString()?.toBoolean() ?: false,
            caption = response.properties
                ?.get("caption")
                ?.toString(),
            captionStyle = response.properties
                ?.get("style")
                ?.toString()
                ?.lowercase()
                .let { style ->
                    when (style) {
                        "brandcaption" -> ListItem.Style.BRAND
                        "warningcaption" -> ListItem.Style.WARNING
                        "criticalcaption" -> ListItem.Style.CRITICAL
                        else -> ListItem.Style.DEFAULT
                    }
                },
            titleStyle = response.properties
                ?.get("titleStyle")
                ?.toString()
                ?.lowercase()
                .let { titleStyle ->
                    when (titleStyle) {
                        "brand" -> ListItem.Style.BRAND
                        else -> ListItem.Style.DEFAULT
                    }
                },
        )
    }
}
