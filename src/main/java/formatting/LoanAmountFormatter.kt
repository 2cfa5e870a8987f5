package formatting

import ru.melrano.mobile.core.models.data.base.money.Amount
import ru.melrano.mobile.core.models.data.base.money.Money

/**
 * The text of a money amount on loan and payment screens ("1 500,50 ₽"; whole amounts without
 * the decimals), empty for no amount.
 */
object LoanAmountFormatter {
    @JvmStatic fun format(money: Money?): String = money?.format().orEmpty()
    /** An amount filled in step by step, written the same way (an empty one as zero). */
    @JvmStatic fun format(amount: Amount?): String = amount?.let { Money(it.amount, it.currency).format() }.orEmpty()
    @JvmStatic fun formatAmount(money: Money?): String = format(money)
    @JvmStatic fun formatMoney(money: Money?): String = format(money)
}
