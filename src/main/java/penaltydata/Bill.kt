package penaltydata

import billdata.BillStatus
import ru.melrano.mobile.core.models.data.base.money.Money

/** A fine's bill: its [id], [title], [status] and [amounts]. */
class Bill(
    val id: String,
    val title: String,
    val status: BillStatus,
    val amounts: Amounts,
) {
    /** What the bill comes to, and what is left to pay when that differs (null otherwise). */
    class Amounts(private val amount: Money, private val dueAmount: Money?) {
        fun amount(): Money = amount

        fun dueAmount(): Money? = dueAmount
    }
}
