package numbers

import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import java.util.Locale

/** The character that separates the fraction in this locale's numbers. */
val Locale.decimalSeparator: Char get() = DecimalFormatSymbols.getInstance(this).decimalSeparator

/** The character that groups the thousands in this locale's numbers. */
val Locale.groupingSeparator: Char get() = DecimalFormatSymbols.getInstance(this).groupingSeparator

/** How many fraction digits this number is written with ("1.50" has 2, "12" has 0). */
fun BigDecimal.fractionDigitsCount(): Int = maxOf(0, scale())

/** How many characters of [text] follow the last occurrence of this separator; 0 without one. */
fun Char.digitsAfter(text: String): Int {
    val index = text.lastIndexOf(this)
    return if (index < 0) 0 else text.length - index - 1
}

/** Whether this text is a zero written with a fraction part ("0,00", "0,"), whose zeros can be dropped. */
fun String?.isTrimmableZero(locale: Locale): Boolean {
    if (this == null || locale.decimalSeparator !in this) return false
    val digits = filter { it.isDigit() }
    return digits.isNotEmpty() && digits.all { it == '0' }
}

/** Drops the trailing zeros of this number's fraction, and the separator when no fraction is left ("0,00" gives "0"). */
fun String.trimZeroes(locale: Locale): String {
    val separator = locale.decimalSeparator
    if (separator !in this) return this
    return trimEnd('0').removeSuffix(separator.toString()).ifEmpty { "0" }
}
