/*
 * Builds a ValueCard from the response title plus the id, subtitle, value and valueSubtitle
 * properties, each turned into a string. A missing key or null properties leaves that field null.
 */
package app.elleno

import mapping.ResponseMapper
import api.form.WidgetResponse
import app.structure.CardModel
import app.structure.ValueCard

internal class ValueCardMapper : ResponseMapper<ValueCard>() {
    override fun mapResponse(response: WidgetResponse): CardModel {
        val props = response.properties
        val id = props?.get("id")?.toString()
        val title = response.title
        val subtitle = props?.get("subtitle")?.toString()
        val value = props?.get("value")?.toString()
        val valueSubtitle = props?.get("valueSubtitle")?.toString()

        return ValueCard(
            id = id,
            title = title,
            subtitle = subtitle,
            value = value,
            valueSubtitle = valueSubtitle
        )
    }
}
