/*
 * Converts a list of Bill records into BillListItem rows, one per bill in the same order. Each row
 * carries the formatted title, status text and money amounts, a header resource chosen by status,
 * a BillDetails model built from the bill id, and a separator flag. The class is also callable as
 * a function through invoke.
 */
package mapper.screen

import billdata.BillStatus
import billmodel.BillAmounts
import billmodel.BillContent
import billmodel.BillListItem
import formatters.MoneyFormatter
import penalties.documents.BillDetails
import penaltydata.Bill
import textmodel.TextFormatter
import textmodel.TextPair

class BillListMapper : (List<Bill>) -> List<BillListItem> {

    fun map(bills: List<Bill>): List<BillListItem> =
        bills.mapIndexed { index, item ->
            val id: String = item.id
            // Every text is wrapped in a TextPair holding the same value twice. A null status
            // title becomes empty text, and dueAmount stays null when the bill has no due amount.
            val content: BillContent =
                BillContent(
                    title = TextFormatter.Text(item.title).let { TextPair(it, it) },
                    content = TextFormatter.Text(item.status.title().orEmpty()).let { TextPair(it, it) },
                    header = if (item.status is BillStatus.Discount) {
                        // Discount bills get the discount string resource in the header slot,
                        // while all other statuses get a text style resource in that slot.
                        R.string.penalties_documents_bill_discount
                    } else {
                        R.style.TextAppearance_PenaltiesHeader_Subtitle_Secondary
                    },
                    amount = item.amounts
                        .let { amounts ->
                            BillAmounts(
                                amount = TextFormatter.Text(MoneyFormatter.format(amounts.amount()))
                                    .let { TextPair(it, it) },
                                dueAmount = amounts.dueAmount()
                                    ?.let { due ->
                                        TextFormatter.Text(MoneyFormatter.format(due))
                                            .let { TextPair(it, it) }
                                    },
                            )
                        },
                    divider = R.string.penalties_documents_bills_bill_content_dot,
                    period = TextFormatter.Text("").let { TextPair(it, it) }
                )
            // For three bills, indices 0 and 1 get a separator and index 2 does not, and a single
            // bill gets none.
            val separator: Boolean = index != bills.lastIndex
            val billModel: BillDetails = item
                .id
                .let(::BillDetails)

            BillListItem(
                id = id,
                content = content,
                separator = separator,
                model = billModel
            )
        }

    /**
     * Lets the mapper be passed wherever a (List<Bill>) -> List<BillListItem> function is
     * expected.
     */
    override fun invoke(bills: List<Bill>): List<BillListItem> = map(bills)
}
