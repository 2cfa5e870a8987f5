package billlistdomain

import app.billlist.BillListPageInfoResponse
import app.billlist.BillListResponse

/** The self-employed bill list service: pages of bills (filtered as asked) and the page's info. */
interface BillListRepository {
    suspend fun getBillList(
        page: Int,
        pageSize: Int,
        customerCode: String?,
        status: String?,
        fromDate: String?,
        toDate: String?,
    ): BillListResponse

    suspend fun getPageInfo(): BillListPageInfoResponse
}
