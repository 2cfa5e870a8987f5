package app.billlist

import billlistmapper.BillListApiMapper
import ru.melrano.mobile.core.efs.models.data.ApiResponse
import semp.bills.SempBillListRequest

/** Asks the bill list at an address for one page, with the filters given (null: any). */
class BillListLoadBlock(
    private val apiMapper: BillListApiMapper,
    private val page: Int,
    private val size: Int,
    private val customerCode: String?,
    private val status: String?,
    private val fromDate: String?,
    private val toDate: String?,
) : (String) -> ApiResponse<BillListResponse> {
    override fun invoke(url: String): ApiResponse<BillListResponse> =
        apiMapper.getBillList(url, SempBillListRequest(page, size, fromDate, toDate, customerCode, status))
}
