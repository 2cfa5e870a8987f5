package billpage

import java.math.BigDecimal
import java.util.Date

/**
 * One page of the self-employed bill list: its bills in response order and whether more pages follow.
 */
class BillListPage(
    val items: List<BillItem>,
    val hasMore: Boolean,
) {
    /**
     * A bill of the list: the amount scaled to kopecks and its formatted text, the status, and the
     * creation date as time text, date text and the parsed date.
     */
    data class BillItem(
        val id: String,
        val goodsNames: String,
        val amount: BigDecimal,
        val formattedAmount: String,
        val status: invoices.status.BillStatusType?,
        val time: String,
        val dateText: String,
        val date: Date,
        val voice: String?,
    )
}
