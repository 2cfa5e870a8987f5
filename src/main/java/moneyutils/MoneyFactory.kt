package moneyutils

import ru.melrano.mobile.core.models.data.base.money.Money
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import java.math.BigDecimal

/** Builds [Money] from a server amount written as text. */
object MoneyFactory {
    /** Null when the amount is not a number; a decimal comma is read as a point. */
    fun create(currency: MoneyCurrency, amount: String?): Money? =
        amount?.trim()?.replace(',', '.')?.replace(" ", "")?.replace("\u00A0", "")?.toBigDecimalOrNull()
            ?.let { Money(it, currency) }

    fun create(currency: MoneyCurrency, amount: BigDecimal): Money = Money(amount, currency)
}
