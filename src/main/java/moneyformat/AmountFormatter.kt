package moneyformat

import java.math.BigDecimal
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency

/** An amount of roubles as the basket's limits show it ("20000 ₽"). */
object AmountFormatter {

    /** How an amount is written: its currency, and whether a whole amount drops its kopecks. */
    data class Style(val currency: MoneyCurrency, val dropZeroKopecks: Boolean)

    val defaultStyle = Style(MoneyCurrency.RUB, true)

    fun format(amount: BigDecimal, style: Style): String =
        MoneyFormatter().formatMoney(amount, style.currency, false, style.dropZeroKopecks)
}
