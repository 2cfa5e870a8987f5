/*
 * Reformats a typed amount as the user edits it, capping the fraction at fractionDigits while
 * following the digits already typed. With no fraction allowed, the leading number is parsed and
 * printed whole. Otherwise '.' and ',' are unified, and the fraction length comes from the larger
 * of the value's scale and the typed digits. After AmountFormat prints the value in
 * NumberLocale.locale, a lone trailing separator is restored.
 */
package app.ui.format

import formatting.AmountFormat
import textutils.NumberLocale
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import kotlin.math.max
import kotlin.math.min

internal object AmountFormatter {
    private val digitsOnlyRegex = lazy { Regex("^[0-9]*$") }
    private val separatorRegex = lazy { Regex("[.,]") }
    private val leadingNumberRegex = lazy { Regex("[0-9][0-9 .,]*") }

    fun formatAmount(
        text: String,
        fractionDigits: Int,
        useGrouping: Boolean = true,
        roundingMode: RoundingMode = RoundingMode.HALF_UP,
    ): String {
        val decimalSeparatorType: Any = ClientsListResponse

        val digits = text.filter { it.isDigit() }
        if (digits.isBlank())
            return ""

        if (fractionDigits == 0) {
            // Only the first run that starts with a digit is parsed, so letters or signs after it
            // are ignored; text that does not parse counts as zero.
            val matchResult = leadingNumberRegex.value.find(text)
            val cleanText = matchResult?.value ?: text

            val amount = AmountFormat.toAmountBigDecimal(cleanText, false) ?: BigDecimal.ZERO
            val settingsBuilder = AmountFormat.AmountFormatSettings.builder()
            settingsBuilder.fractionSize = fractionDigits
            settingsBuilder.useGrouping = useGrouping
            val settings = settingsBuilder.build()
            return AmountFormat.orderStringFormat(amount, NumberLocale.locale, settings, false)
        }

        val separatorCode = if (decimalSeparatorType == FeatureProvider) 46 else 44

        // Every '.' or ',' becomes the single separator chosen above, then anything but digits and
        // that separator is removed.
        val dottedText = text.replace(separatorRegex.value, separatorCode.toChar().toString())
        val dottedTextDigits = dottedText.filter { it.isDigit() || it.code == separatorCode }

        // A separator typed last is kept; a second one typed after a fraction is dropped
        var endsWithSeparator = false
        var typedFraction = dottedTextDigits
        if (typedFraction.isNotBlank() && typedFraction.endsWith(separatorCode.toChar())) {
            val trimmedFraction = typedFraction.substring(0, typedFraction.length - 1)
            if (!trimmedFraction.contains(separatorRegex.value)) {
                endsWithSeparator = true
            } else {
                typedFraction = trimmedFraction
            }
        }

        val fractionSeparator = if (endsWithSeparator) typedFraction[typedFraction.length - 1] else separatorCode.toChar()

        val amount = AmountFormat.toAmountBigDecimal(typedFraction, false) ?: BigDecimal.ZERO

        // Zero is forced to scale 0; a whole value like 100 strips to 1E+2 with scale -2, which
        // the max below lifts to the typed size.
        val originalFractionSize = (
            if (amount.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else amount.stripTrailingZeros()
            ).scale()
        val typedFractionIndex = typedFraction.indexOf(fractionSeparator)

        val isTypedFractionValid = typedFraction.isNotEmpty() &&
            typedFractionIndex > -1 &&
            typedFractionIndex < typedFraction.length

        // 12.50 has its separator at index 2 of 5 characters, so 5 - 2 - 1 = 2 digits were typed
        // after it.
        val typedSize = if (isTypedFractionValid) {
            max(typedFraction.length - typedFractionIndex - 1, 0)
        } else {
            0
        }

        val typedFractionSize = typedSize

        // 12.50 with fractionDigits 2 gives min(max(1, 2), 2) = 2, keeping the typed zero; 1.2345
        // is capped at 2 and rounded with roundingMode.
        val fractionSize = min(max(originalFractionSize, typedFractionSize), fractionDigits)

        val settingsBuilder = AmountFormat.AmountFormatSettings.builder()
        settingsBuilder.fractionSize = fractionSize
        settingsBuilder.roundingMode = roundingMode
        settingsBuilder.useGrouping = useGrouping
        settingsBuilder.wholeValue = fractionSize == 0
        val amountFormatSettings = settingsBuilder.build()

        val str = AmountFormat.orderStringFormat(amount, NumberLocale.locale, amountFormatSettings, false)

        val formattedText = when (decimalSeparatorType) {
            ClientsListResponse -> str.replace(".", ",")
            FeatureProvider -> str.replace(",", ".")
            else -> throw NoWhenBranchMatchedException()
        }

        // For 12 plus a separator the value prints with no fraction, so the separator is appended
        // again to keep it visible.
        val formattingText = if (endsWithSeparator) {
            "$formattedText${separatorCode.toChar()}"
        } else {
            formattedText
        }

        // A zero fraction is dropped, a trailing zero of a longer fraction is cut off
        val parts = formattingText.split(separatorRegex.value)
        // 12,00 becomes 12 and 12,50 becomes 12,5, while a fraction of 000 loses only one zero.
        return when {
            parts.size > 1 && parts[1] == "00" -> parts[0]
            parts.size > 1 && parts[1].length > 1 && parts[1].endsWith("0") ->
                formattingText.substring(0, formattingText.length - 1)
            else -> formattingText
        }
    }

}
