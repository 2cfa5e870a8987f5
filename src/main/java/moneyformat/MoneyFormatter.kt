package moneyformat

import java.math.BigDecimal
import java.math.RoundingMode
import ru.melrano.mobile.core.models.data.base.money.Money
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency

/** Money as the screens show it or read it out. */
class MoneyFormatter {

    /**
     * The [amount] with its [currency]'s sign, or its ISO code where [isoCode] is set; with
     * [dropZeroKopecks] a whole amount is shown without its decimals ("150 ₽", "150.50 ₽").
     */
    fun formatMoney(amount: BigDecimal?, currency: MoneyCurrency?, isoCode: Boolean, dropZeroKopecks: Boolean): String {
        if (amount == null) return ""
        val scaled = amount.setScale(2, RoundingMode.HALF_UP)
        val number = if (dropZeroKopecks && scaled.stripTrailingZeros().scale() <= 0) {
            scaled.setScale(0, RoundingMode.HALF_UP).toPlainString()
        } else {
            scaled.toPlainString()
        }
        val sign = when {
            currency == null -> ""
            isoCode -> currency.isoCode
            else -> currency.symbolOrIsoCode
        }
        return if (sign.isEmpty()) number else "$number $sign"
    }

    companion object {
        /** The amount with its currency's sign, as [Money.format] gives it. */
        @JvmStatic
        fun format(money: Money?): String = money?.format().orEmpty()
    }
}
