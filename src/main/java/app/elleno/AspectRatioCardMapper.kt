/*
 * Builds an AspectRatioCard from a widget response's id and height properties. The height string
 * must match DimensionUnitParser.UNIT_PATTERN in full. Group 1 of the match becomes the numeric
 * size, and group 3 is lowercased with the English locale and then looked up in UNIT_MAP.
 */
package app.elleno

import mapping.ResponseMapper
import api.form.WidgetResponse
import analytics.event.AspectRatio
import app.parsing.DimensionUnitParser
import app.structure.AspectRatioCard
import app.structure.CardModel
import java.util.Locale

internal class AspectRatioCardMapper : ResponseMapper<AspectRatioCard>() {
    override fun mapResponse(response: WidgetResponse): CardModel {
        val height = response.properties?.get("height")?.toString()
        val id = response.properties?.get("id")?.toString()

        return AspectRatioCard(
            id = id,
            aspectRatio = height
                ?.let { DimensionUnitParser.UNIT_PATTERN.matcher(it) }
                ?.takeIf { it.matches() }
                ?.let { matcher ->
                    val unit = matcher.group(3)
                        .lowercase(Locale.ENGLISH)
                        .let(DimensionUnitParser.UNIT_MAP::get)
                    val value = matcher.group(1).toFloatOrNull()

                    // An unknown unit or an unparsable number yields a null aspectRatio instead of
                    // an error.
                    if (unit == null || value == null) return@let null
                    return@let AspectRatio(
                        size = value,
                        sizeUnit = unit
                    )
                }
        )
    }
}
