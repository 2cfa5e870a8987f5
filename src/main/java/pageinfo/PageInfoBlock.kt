package pageinfo

import app.billlist.BillListPageInfoResponse
import billlistmapper.BillListApiMapper
import ru.melrano.mobile.core.efs.models.data.ApiResponse

/** Asks the bill list page's info at an address. */
class PageInfoBlock(private val apiMapper: BillListApiMapper) : (String) -> ApiResponse<BillListPageInfoResponse> {
    override fun invoke(url: String): ApiResponse<BillListPageInfoResponse> = apiMapper.getPageInfo(url)
}
