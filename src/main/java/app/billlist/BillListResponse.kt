package app.billlist

/** One page of the self-employed bill list as the back end sends it, and whether more pages follow. */
class BillListResponse(
    val billList: List<Bill>,
    val hasMore: Boolean,
) {
    /** A bill: its id, goods, total (as text), status, creation date (ISO date and time) and spoken text. */
    class Bill(
        val id: String,
        val goodsNamesCompact: String,
        val totalAmount: String,
        val billStatus: BillStatus,
        val createDate: String,
        val voice: String?,
    )

    /** The status code and the title the back end gives it. */
    class BillStatus(val status: String, val title: String)
}

/** The bill list page's info (titles, filters, loader), as the bill list repository names it. */
typealias BillListPageInfoResponse = app.bill.list.SempBillListPageInfoComboResponse
