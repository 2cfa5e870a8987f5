package currency

import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency

/** Reads a currency that the back end sends as a code ("RUB", "643"). */
class CurrencyParser {
    /** The currency of code [value]; [defaultValue] where the value is missing or names none. */
    fun parse(defaultValue: MoneyCurrency, value: String?): MoneyCurrency =
        MoneyCurrency.findByCode(value) ?: defaultValue
}
