/*
 * Maps a widget response to a ListCard of PromoCard items, one per field. Each field's values are
 * read as key=value options for the title, image link and deep link.
 */
package app.elleno

import mapping.ResponseMapper
import api.form.WidgetResponse
import analytics.event.DeeplinkEventData
import app.structure.CardModel
import app.structure.ListCard

internal class ListCardMapper : ResponseMapper<ListCard>() {
    override fun mapResponse(response: WidgetResponse): CardModel {
        // A field with no values, or one lacking title or imgLink, throws IllegalArgumentException
        // and is not skipped. A missing deepLink only leaves the uri null, and null fields leave
        // items null.
        val items = response.fields?.map { field ->
            val options = requireNotNull(
                field.values
                    ?.takeIf { it.isNotEmpty() }
                    ?.fold(mutableMapOf<String, String>()) { acc, value ->
                        val split = value.split("=", limit = 2)
                        if (split.size != 2) return@fold acc
                        acc[split[0]] = split[1]
                        acc
                    }
            )

            ListCard.PromoCard(
                id = field.id,
                title = requireNotNull(options["title"]),
                imgUrl = requireNotNull(options["imgLink"]),
                deepLink = DeeplinkEventData(uri = options["deepLink"])
            )
        }

        return ListCard(
            id = response.properties?.get("id")?.toString(),
            title = response.title,
            items = items,
        )
    }
}
