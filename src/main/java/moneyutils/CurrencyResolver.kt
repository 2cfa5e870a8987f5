package moneyutils

import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency

/** Finds the currency named by a server answer (ISO letters or numeric code). */
object CurrencyResolver {
    /** Null when the code names no known currency. */
    fun resolve(code: String?): MoneyCurrency? = MoneyCurrency.findByCode(code)
}
