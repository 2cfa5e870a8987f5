/*
 * Builds a PlaceCard from required properties. Place becomes its own field, and every other
 * property except id is kept as a string map in values.
 */
package app.elleno

import mapping.ResponseMapper
import api.form.WidgetResponse
import app.structure.CardModel
import app.structure.PlaceCard

internal class PlaceCardMapper: ResponseMapper<PlaceCard>() {
    override fun mapResponse(response: WidgetResponse): CardModel {
        // Null properties or a missing place throws IllegalArgumentException.
        val props = requireNotNull(response.properties)
        val id = props["id"]?.toString()
        val place = requireNotNull(props["place"]).toString()
        val values = (props - listOf("place", "id")).mapValues { (_, value) -> value.toString() }

        return PlaceCard(
            id = id,
            place = place,
            values = values
        )
    }
}
