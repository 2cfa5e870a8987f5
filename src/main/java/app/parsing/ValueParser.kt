/*
 * Matches a string against DimensionUnitParser's pattern, reading group 1 as the number and group
 * 3 as the unit key into its unit table. Null input, a failed match, an unknown unit or a
 * non-numeric number each give null.
 */
package app.parsing

import analytics.event.SourceUnit
import java.util.Locale
import kotlin.text.toFloatOrNull

/**
 * Парсер величин для работы с разными единицами измерения
 */
object ValueParser {

    /**
     * Парсит строку с размером и единицей измерения
     */
    fun parseUnit(input: String?): SourceUnit? {
        if (input == null) return null

        val matcher = DimensionUnitParser.UNIT_PATTERN.matcher(input)
        if (!matcher.matches()) {
            return null
        }

        val unitString = matcher.group(3)
        // A fixed English locale makes the lookup case-insensitive regardless of the device
        // locale, so "PX" and "px" find the same entry.
        val unitKey = unitString.lowercase(Locale.ENGLISH)
        val unit = DimensionUnitParser.UNIT_MAP[unitKey]
        val value = matcher.group(1).toFloatOrNull()
        return if (unit != null && value != null) {
            SourceUnit(value, unit)
        } else {
            null
        }
    }
}
