/*
 * Maps cursor positions to digit counts and back for PhoneMaskFormatter, using only the mask tail
 * as long as the formatted text, as formatting fills the mask from its end.
 */
package app.text.mask

import masking.PositionMapper

class MaskPositionMapper(
    val formatter: PhoneMaskFormatter
) : PositionMapper {
    override fun countDigitsBefore(position: Int): Int {
        return if (position == 0 || formatter.rawText.isEmpty()) 0
        else {
            // Example: raw 12 formats to '12 ₽', the visible mask is '## ₽', so position 1 has one
            // digit before it.
            formatter.mask
                .let { it.substring((it.length - formatter.formattedText.length).coerceAtLeast(0), it.length) }
                .take(position)
                .count { it == '#' }
        }
    }

    override fun getSpanForDigits(digitsCount: Int): Int {
        if (digitsCount == 0) return 0
        val visibleMask = formatter.mask
            .let { it.substring((it.length - formatter.formattedText.length).coerceAtLeast(0), it.length) }
        var currentDigitCount = 0
        var spanCount = 0
        // With that example, two digits span two characters.
        for ((index, maskSymbol) in visibleMask.withIndex()) {
            if (maskSymbol == '#') currentDigitCount++
            spanCount++
            if (currentDigitCount >= digitsCount) {
                visibleMask.substring(0, index)
                break
            }
        }
        return spanCount
    }
}
