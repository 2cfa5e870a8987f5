/*
 * Builds IllustrationData from the response's first field. It copies the field's id and its title,
 * description and style properties, and the style property becomes imageRes.
 */
package app.elleno

import mapping.ResponseMapper
import api.form.WidgetResponse
import app.structure.CardModel
import app.structure.IllustrationData

/**
 * Класс для парсинга данных в [IllustrationData].
 */
internal class IllustrationMapper: ResponseMapper<IllustrationData>() {

    override fun map(response: WidgetResponse): CardModel {
        // An absent or empty fields list throws IllegalStateException through error().
        val field = response.fields?.firstOrNull() ?: error("CoreIllustration must have field")
        val fieldMap = field.properties

        return IllustrationData(
            id = field.id,
            title = fieldMap["title"]?.toString(),
            description = fieldMap["description"]?.toString(),
            imageRes = fieldMap["style"]?.toString()
        )
    }
}
