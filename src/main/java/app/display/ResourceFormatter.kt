/*
 * Turns a raw amount string into text with exactly two fraction digits and digit grouping, using
 * the default number locale. It then cuts that text at the comma, so the whole part and the
 * fraction part can be shown separately.
 */
package app.display

import formatting.AmountFormat
import java.math.BigDecimal
import textutils.NumberLocale
import icons.IconResolver
import icons.IllustrationResolver
import resources.ResourceManager

class ResourceFormatter(
    val resourceManager: ResourceManager,
    val iconResolver: IconResolver,
    val illustrationResolver: IllustrationResolver,
) {

    companion object {
        fun formatAmount(value: String?): String {
            // A null parse result becomes zero, so a formatted amount is always produced.
            val decimalAmount = AmountFormat.parse(value) ?: BigDecimal.ZERO

            val options = AmountFormat.newBuilder().run {
                fractionDigits = 2
                groupingEnabled = true
                keepTrailingZeros = true

                this
            }.build()

            return AmountFormat.format(
                decimalAmount,
                NumberLocale.DEFAULT,
                options,
                false,
            )
        }

        // Splits the formatted amount into the whole part (with its comma) and the fraction part.
        fun splitAmount(value: String?): Pair<String, String> {
            val formattedAmount = formatAmount(value)

            val parts = formattedAmount.split(",")

            // If the text has no comma, the whole text is the first part and the fraction part is
            // empty.
            return if (parts.size == 1) {
                parts[0] to ""
            } else {
                parts[0] + "," to parts[1]
            }
        }
    }
}
