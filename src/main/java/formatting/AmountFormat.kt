package formatting

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Parses amounts typed or sent as text ("1 234,50", "1234.5") and formats amounts for display:
 * digits grouped by threes with a space, a comma before the fraction, optionally a sign and the
 * rouble sign, as a [Settings] says.
 */
object AmountFormat {

    private const val CURRENCY_SIGN = "₽"
    private val DEFAULT_LOCALE = Locale("ru", "RU")

    /** How an amount is written. */
    class Settings(
        /** Digits after the decimal comma at most. */
        @JvmField val maxFractionDigits: Int,
        /** Digits after the decimal comma at least (trailing zeros kept up to it). */
        @JvmField val minFractionDigits: Int,
        @JvmField val grouping: Boolean,
        @JvmField val roundingMode: RoundingMode,
        @JvmField val plusSign: Boolean,
        @JvmField val currency: Boolean,
    )

    /**
     * Collects [Settings]. Callers name the same setting in several ways (fractionDigits,
     * fractionSize, minUpperFractionDigits...); each name sets the same value.
     */
    class Builder {
        private var maxFraction = 2
        private var minFraction = 0
        private var keepZeros = false

        var groupingEnabled: Boolean = true
        var roundingMode: RoundingMode = RoundingMode.HALF_UP
        var showPlusSign: Boolean = false
        var showCurrency: Boolean = false

        /** Digits after the comma; trailing zeros are dropped unless [keepTrailingZeros]. */
        var fractionDigits: Int
            get() = maxFraction
            set(value) {
                maxFraction = value
                if (keepZeros) minFraction = value
            }

        var fractionSize: Int
            get() = maxFraction
            set(value) {
                maxFraction = value
                minFraction = value
            }

        /** Digits after the comma, all of them shown. */
        var minUpperFractionDigits: Int
            get() = minFraction
            set(value) {
                minFraction = value
                maxFraction = value
            }

        var keepTrailingZeros: Boolean
            get() = keepZeros
            set(value) {
                keepZeros = value
                minFraction = if (value) maxFraction else 0
            }

        /** A whole value: no fraction at all. */
        var omitLowerFraction: Boolean
            get() = maxFraction == 0
            set(value) {
                if (value) {
                    maxFraction = 0
                    minFraction = 0
                }
            }

        var wholeValue: Boolean
            get() = omitLowerFraction
            set(value) {
                omitLowerFraction = value
            }

        var useGrouping: Boolean
            get() = groupingEnabled
            set(value) {
                groupingEnabled = value
            }

        var upperGroupingEnabled: Boolean
            get() = groupingEnabled
            set(value) {
                groupingEnabled = value
            }

        /** Kopecks are the two fraction digits of a rouble amount. */
        var showKopecks: Boolean
            get() = maxFraction > 0
            set(value) {
                fractionSize = if (value) 2 else 0
            }

        fun setFractionDigits(value: Int): Builder = apply { fractionDigits = value }

        fun setWithCurrency(value: Boolean): Builder = apply { showCurrency = value }

        fun setUseGrouping(value: Boolean): Builder = apply { groupingEnabled = value }

        fun build(): Settings = Settings(
            maxFractionDigits = maxFraction,
            minFractionDigits = minOf(minFraction, maxFraction),
            grouping = groupingEnabled,
            roundingMode = roundingMode,
            plusSign = showPlusSign,
            currency = showCurrency,
        )
    }

    /** The names under which callers ask for a [Builder]. */
    object Options {
        @JvmStatic fun builder(): Builder = Builder()
    }

    object AmountFormatSettings {
        @JvmStatic fun builder(): Builder = Builder()
    }

    object Factory {
        @JvmStatic fun builder(): Builder = Builder()
    }

    @JvmStatic fun builder(): Builder = Builder()

    @JvmStatic fun newBuilder(): Builder = Builder()

    /** Two fraction digits (zeros dropped), grouped, no sign or currency. */
    @JvmField
    val DEFAULT: Settings = Builder().build()

    @JvmField
    val DEFAULT_FORMAT: Settings = DEFAULT

    // ---- parsing ----

    /**
     * The amount written in [text]: spaces (grouping) are ignored and "," or "." is the decimal
     * separator. With [lenient], other characters (a currency sign, letters) are dropped first;
     * without it, they make the text unreadable. Null, blank or unreadable text gives null.
     */
    @JvmStatic
    @JvmOverloads
    fun parse(text: String?, lenient: Boolean = true): BigDecimal? {
        if (text.isNullOrBlank()) return null
        var cleaned = text.filterNot { it.isWhitespace() }
        if (lenient) cleaned = cleaned.filter { it.isDigit() || it == ',' || it == '.' || it == '-' || it == '+' }
        cleaned = cleaned.replace(',', '.')
        return cleaned.toBigDecimalOrNull()
    }

    @JvmStatic
    @JvmOverloads
    fun parseAmount(text: String?, lenient: Boolean = true): BigDecimal? = parse(text, lenient)

    @JvmStatic
    fun toAmountBigDecimal(text: String?, lenient: Boolean): BigDecimal? = parse(text, lenient)

    // ---- formatting ----

    /** [value] written as [settings] says, in Russian number style. */
    @JvmStatic
    fun format(value: BigDecimal, settings: Settings): String = write(value, DEFAULT_LOCALE, settings, settings.plusSign)

    /** [value] written in [locale]'s number style; [forceSign] puts "+" before a positive value. */
    @JvmStatic
    fun format(value: BigDecimal, locale: Locale, settings: Settings, forceSign: Boolean): String =
        write(value, locale, settings, forceSign || settings.plusSign)

    @JvmStatic
    fun orderStringFormat(value: BigDecimal, locale: Locale, settings: Settings, forceSign: Boolean): String =
        format(value, locale, settings, forceSign)

    /** [value] written as [settings] says but without digit grouping. */
    @JvmStatic
    fun formatNoGrouping(value: BigDecimal, settings: Settings): String =
        write(
            value,
            DEFAULT_LOCALE,
            Settings(settings.maxFractionDigits, settings.minFractionDigits, false, settings.roundingMode, settings.plusSign, settings.currency),
            settings.plusSign,
        )

    private fun write(value: BigDecimal, locale: Locale, settings: Settings, sign: Boolean): String {
        val symbols = DecimalFormatSymbols(locale).apply {
            if (locale.language == "ru") {
                groupingSeparator = ' '
                decimalSeparator = ','
            }
        }
        val format = DecimalFormat("#,##0", symbols).apply {
            isGroupingUsed = settings.grouping
            maximumFractionDigits = settings.maxFractionDigits
            minimumFractionDigits = settings.minFractionDigits
            roundingMode = settings.roundingMode
        }
        val text = format.format(value)
        val signed = if (sign && value.signum() > 0) "+$text" else text
        return if (settings.currency) "$signed $CURRENCY_SIGN" else signed
    }
}
