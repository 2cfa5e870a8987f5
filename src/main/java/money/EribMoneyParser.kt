package money

import ru.melrano.mobile.core.models.data.base.money.Money
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency

/** Reads the amounts the back end sends as text ("1 250,50", "1250.50"). */
object EribMoneyParser {

    /** The sum of [amount] in [currency], or null when [amount] is missing or no number. */
    @JvmStatic
    fun parse(currency: MoneyCurrency?, amount: String?): Money? {
        val digits = amount?.filterNot { it.isWhitespace() || it == '\u00A0' }?.replace(',', '.')
        val value = digits?.toBigDecimalOrNull() ?: return null
        return Money(value, currency)
    }
}
