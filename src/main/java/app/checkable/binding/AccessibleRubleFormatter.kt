/*
 * Rewrites each ruble amount in a string so that its digits are separated by spaces. Each regex
 * match is handled on its own. First the trailing ruble sign is split off. An amount with a dot
 * decimal is then spelled as its integer digits, the dot and its fractional digits. Any other
 * amount is reduced to its digits alone.
 */
package app.checkable.binding

import accessibility.AccessibilityHelper

/**
 * Форматтер рублёвых сумм в тексте доступности.
 */
internal class AccessibleRubleFormatter(
    private val accessibilityHelper: AccessibilityHelper,
) {
    /**
     * Находит все рублёвые суммы в тексте и разделяет их цифры пробелами.
     *
     * @param text исходный текст с возможными рублёвыми суммами
     * @return текст с добавленными пробелами между цифрами рублёвых сумм
     */
    fun replaceRubleAmounts(text: String): String {
        // Text outside the matches is kept as is, and each match is replaced by the lambda's
        // result.
        return text.replace(rubleAmountRegex) { matchResult ->
            val amountStr = matchResult.value
            if (amountStr.isEmpty()) return@replace amountStr

            // The pattern needs at least one digit and ends with the ruble sign, so every match is
            // non-empty and symbol is always that sign.
            val symbol = amountStr.last()
            val amount = amountStr.substring(0, amountStr.length - 1)

            // Ищем число с десятичной частью
            val match = decimalRegex.find(amount)
            // Only a dot counts as a decimal separator here. Example: "12.50₽" gives separator
            // '.', integer 12 and fraction 50, so the result is "1 2 . 5 0₽".
            if (match != null) {
                val decimalPart = match.value
                if (decimalPart.isNotEmpty()) {
                    val nonDigitPart = decimalPart.filterNot { it.isDigit() }
                    if (nonDigitPart.isNotEmpty()) {
                        val separator = nonDigitPart.first()
                        val parts = decimalPart.split(separator)
                        val integerPart = parts[0].replace(nonDigitRegex, "")
                        val fractionalPart = parts.getOrNull(1)?.replace(nonDigitRegex, "") ?: ""
                        
                        val formattedInteger = integerPart.toList().joinToString(" ")
                        val formattedFractional = fractionalPart.toList().joinToString(" ")
                        "$formattedInteger $separator $formattedFractional$symbol"
                    } else {
                        val cleanAmount = amount.replace(nonDigitRegex, "")
                        if (cleanAmount.isEmpty()) amountStr
                        else "${cleanAmount.dropLast(1).toList().joinToString(" ")} ${cleanAmount.last()}$symbol"
                    }
                } else {
                    val cleanAmount = amount.replace(nonDigitRegex, "")
                    if (cleanAmount.isEmpty()) amountStr
                    else "${cleanAmount.dropLast(1).toList().joinToString(" ")} ${cleanAmount.last()}$symbol"
                }
            } else {
                // Example: "1 500₽" strips to 1500, so the result is "1 5 0 0₽". A comma amount
                // such as "1,50₽" loses the comma and becomes "1 5 0₽".
                val cleanAmount = amount.replace(nonDigitRegex, "")
                if (cleanAmount.isEmpty()) {
                    amountStr
                } else {
                    "${cleanAmount.dropLast(1).toList().joinToString(" ")} ${cleanAmount.last()}$symbol"
                }
            }
        }
    }

    companion object {

        /**
         * Matches runs of digits, each optionally followed by one space, non-breaking space,
         * newline, comma or dot, and ending in the ruble sign.
         */
        private val rubleAmountRegex = "(?:\\d+[ \u00A0\\n,.]?)+\u20BD".toRegex()

        private val decimalRegex = "\\d+\\.\\d+".toRegex()

        private val nonDigitRegex = "\\D".toRegex()
    }
}
