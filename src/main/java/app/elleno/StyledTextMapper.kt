/*
 * Maps a response to StyledTextData, choosing a text style by name and reading the id, value and
 * divider flag from properties.
 */
package app.elleno

import mapping.ResponseMapper
import api.form.WidgetResponse
import app.structure.CardModel
import app.structure.StyledTextData

internal class StyledTextMapper : ResponseMapper<StyledTextData>() {

    override fun map(response: WidgetResponse): CardModel {
        val propertyMap = response.properties
        // value falls back to the description when the property is missing. Calling toString() on
        // a null style gives "null", which lands in DEFAULT. showDivider is true only for "true"
        // in any letter case.
        return StyledTextData(
            id = propertyMap?.get("id")?.toString(),
            title = response.title,
            value = propertyMap?.get("value")?.toString() ?: response.description,
            style = when(propertyMap?.get("style").toString()) {
                "bold" -> StyledTextData.Style.BOLD
                "brand" -> StyledTextData.Style.BRAND
                "secondary" -> StyledTextData.Style.SECONDARY
                "disabled" -> StyledTextData.Style.DISABLED
                "warning" -> StyledTextData.Style.WARNING
                else -> StyledTextData.Style.DEFAULT
            },
            showDivider = propertyMap?.get("divider")?.toString().toBoolean()
        )
    }
}
