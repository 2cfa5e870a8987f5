/*
 * Maps each response field to a pie-chart item. Its title and numeric value come from the field's
 * properties, and its color is picked by position from a fixed eleven-entry palette. When the
 * colorsSortOrder property is "reverse", the palette is walked from its end; otherwise it is
 * walked from its start. Both directions wrap around after eleven items.
 */
package app.elleno

import uikit.ColorDefaults
import mapping.ResponseMapper
import api.form.WidgetResponse
import app.structure.CardModel
import app.structure.StructurePieData
import theme.ColorTokens

/**
 * Класс для парсинга данных в [StructurePieData].
 */
internal class ColorPaletteMapper : ResponseMapper<StructurePieData>() {

    /**
     * @param response JSON структура, пришедшая с сервера.
     */
    override fun map(response: WidgetResponse): CardModel {
        val sortReverse = response.properties?.get("colorsSortOrder")?.toString()
        val colors = colors()
        val data = response.fields.orEmpty().mapIndexed { index, field ->
            val name = field.properties["title"] as? String ?: ""
            // A value that is missing, not a String, or not parseable as a float becomes 0f.
            val value = (field.properties["value"] as? String)?.toFloatOrNull() ?: 0f
            StructurePieData.Item(
                title = name,
                value = value,
                color = if (sortReverse == "reverse") {
                    // Modulo binds tighter than subtraction, so index 0 gets colors[10] and index
                    // 1 gets colors[9]. Index 11 wraps back to colors[10].
                    val i = colors.size - 1 - index % colors.size
                    colors[i].color
                } else {
                    // For example, index 12 maps to colors[1].
                    val i = index % colors.size
                    colors[i].color
                }
            )
        }
        return StructurePieData(
            items = data
        )
    }

    companion object {

        fun colors(): List<ColorDefaults> = listOf(
            ColorDefaults(color = ColorTokens.chartColor1),
            ColorDefaults(color = ColorTokens.chartColor2),
            ColorDefaults(color = ColorTokens.chartColor3),
            ColorDefaults(color = ColorTokens.chartColor4),
            ColorDefaults(color = ColorTokens.chartColor5),
            ColorDefaults(color = ColorTokens.chartColor6),
            ColorDefaults(color = ColorTokens.chartColor7),
            ColorDefaults(color = ColorTokens.chartColor8),
            ColorDefaults(color = ColorTokens.chartColor9),
            ColorDefaults(color = ColorTokens.chartColor10),
            ColorDefaults(color = ColorTokens.chartColor11)
        )
    }
}
