/*
 * Builds a DescriptionCard from the response's description and the id property as a string, which
 * is null when properties or id are missing.
 */
package app.elleno

import mapping.ResponseMapper
import api.form.WidgetResponse
import app.structure.CardModel
import app.structure.DescriptionCard

internal class DescriptionCardMapper : ResponseMapper<DescriptionCard>() {
    override fun mapResponse(response: WidgetResponse): CardModel {
        val id = response.properties?.get("id")?.toString()
        val description = response.description

        return DescriptionCard(id = id, description = description)
    }
}
