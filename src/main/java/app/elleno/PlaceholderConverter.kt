/*
 * Produces Placeholder cards either from an already parsed key-value map or from a widget
 * response.
 */
package app.elleno

import mapping.ResponseMapper
import api.form.WidgetResponse
import app.structure.CardModel
import app.structure.Placeholder

class PlaceholderConverter : ResponseMapper<Placeholder>() {
    fun createPlaceholder(
        fieldMap: Map<String, String>,
        id: String? = null,
    ) = if ("Placeholder".equals(fieldMap["type"], ignoreCase = true)) {
        fieldMap["placeholderId"]?.let {
            Placeholder(
                id = id,
                placeholderId = it
            )
        }
    } else {
        null
    }

    override fun convert(response: WidgetResponse): CardModel {
        return Placeholder(
            placeholderId = response.properties
                ?.get("placeholderId")
                ?.toString()
                .let {
                    // A missing placeholderId makes requireNotNull throw IllegalArgumentException.
                    requireNotNull(it)
                },
            id = response.properties?.get("id")?.toString()
        )
    }
}
