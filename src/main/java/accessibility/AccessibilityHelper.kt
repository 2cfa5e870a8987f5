/*
 * Turns an amount into text for screen readers. Every public entry point passes through
 * toAccessibilityText, and most only fix the two flags. The amount is rounded to hundredths and
 * split into whole units and hundredths. Rouble names come from plural, which follows Russian
 * counting rules. Any other currency is named by its ISO code.
 */
package accessibility

import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Spoken forms of money amounts for screen readers: "1234 рубля 50 копеек" rather than
 * "1 234,50 ₽". With [roublesNotToKopecks] the whole units and the hundredths are spoken as two
 * numbers with their names; without it the amount is spoken as one decimal number. With
 * `withCurrency` the currency's name (or code) follows.
 */
open class AccessibilityHelper {

    /**
     * With both flags set, 1234.5 RUB gives whole 1234 and hundredths 50, which reads as "1234
     * рубля 50 копеек".
     */
    open fun toAccessibilityText(
        amount: BigDecimal?,
        currency: MoneyCurrency?,
        roublesNotToKopecks: Boolean,
        withCurrency: Boolean,
    ): String {
        // A null amount is treated as zero. Rounding is half-up to two places, so 1.005 becomes
        // 1.01.
        val value = (amount ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP)
        val negative = value.signum() < 0
        // The sign is kept apart and the rest works on the absolute value, so -3.20 reads as
        // "минус 3 рубля 20 копеек".
        val absolute = value.abs()
        val whole = absolute.setScale(0, RoundingMode.DOWN)
        // The fraction is turned into a whole number of hundredths, so 0.07 gives 7.
        val hundredths = absolute.subtract(whole).movePointRight(2).toInt()
        val sign = if (negative) "минус " else ""
        val isRouble = currency == null || currency == MoneyCurrency.RUB
        if (!roublesNotToKopecks) {
            // Here a whole amount is spoken without decimals, and any other amount keeps its two
            // decimals with a comma, for example "1234,50".
            val number = if (hundredths == 0) whole.toPlainString() else absolute.toPlainString().replace('.', ',')
            // A rouble amount with a fraction always takes "рубля". Whole amounts take the form
            // that matches the count, so 5 gives "рублей".
            return sign + number + if (withCurrency) " " + (if (hundredths != 0 && isRouble) "рубля" else currencyName(currency, whole.toLong(), isRouble)) else ""
        }
        val builder = StringBuilder(sign).append(whole.toPlainString())
        if (withCurrency) builder.append(' ').append(currencyName(currency, whole.toLong(), isRouble))
        if (hundredths != 0) {
            builder.append(' ').append(hundredths)
            // Kopeck names are added only for roubles. For another currency the hundredths are
            // spoken as a bare number.
            if (withCurrency && isRouble) builder.append(' ').append(plural(hundredths.toLong(), "копейка", "копейки", "копеек"))
        }
        return builder.toString()
    }

    fun formatAmountForAccessibility(amount: BigDecimal?, currency: MoneyCurrency?, roublesNotToKopecks: Boolean): String =
        toAccessibilityText(amount, currency, roublesNotToKopecks, true)

    fun getMoneyDescription(amount: BigDecimal?, currency: MoneyCurrency?, roublesNotToKopecks: Boolean, withCurrency: Boolean): String =
        toAccessibilityText(amount, currency, roublesNotToKopecks, withCurrency)

    fun describeMoney(amount: BigDecimal?, currency: MoneyCurrency?, roublesNotToKopecks: Boolean, withCurrency: Boolean): String =
        toAccessibilityText(amount, currency, roublesNotToKopecks, withCurrency)

    fun formatMoney(amount: BigDecimal?, currency: MoneyCurrency?, roublesNotToKopecks: Boolean, withCurrency: Boolean): String =
        toAccessibilityText(amount, currency, roublesNotToKopecks, withCurrency)

    fun formatAmount(amount: BigDecimal?, currency: MoneyCurrency?): String =
        toAccessibilityText(amount, currency, true, true)

    fun formatAmount(amount: BigDecimal?, currency: MoneyCurrency?, roublesNotToKopecks: Boolean, withCurrency: Boolean): String =
        toAccessibilityText(amount, currency, roublesNotToKopecks, withCurrency)

    /**
     * A non-rouble currency with a null ISO code is named by an empty string.
     */
    private fun currencyName(currency: MoneyCurrency?, whole: Long, isRouble: Boolean): String =
        if (isRouble) plural(whole, "рубль", "рубля", "рублей") else currency?.isoCode.orEmpty()

    /** The Russian plural form for [count]: one, few (2–4), many. */
    private fun plural(count: Long, one: String, few: String, many: String): String {
        val lastTwo = count % 100
        val last = count % 10
        return when {
            // This test comes before the last-digit tests, so 11 and 111 take the "many" form, not
            // "one".
            lastTwo in 11..14 -> many
            last == 1L -> one
            last in 2..4 -> few
            else -> many
        }
    }
}
