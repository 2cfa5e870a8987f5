package mapper

import app.myincome.MyIncomePageInfoComboResponse
import app.myincome.ReceiptListComboResponse
import ru.melrano.mobile.core.efs.models.data.ApiResponse

/** The "My income" requests, each sent to the address it is given. */
internal interface MyIncomeApiMapper {
    /** The "My income" page's info. */
    fun requestPage(url: String): ApiResponse<MyIncomePageInfoComboResponse>

    /** A page of [limit] receipts from [offset] between [dateFrom] and [dateTo], by [filter]. */
    fun requestReceiptList(
        offset: Int,
        limit: Int,
        url: String,
        dateFrom: String,
        dateTo: String,
        filter: String,
        firstFlag: Boolean,
        secondFlag: Boolean,
    ): ApiResponse<ReceiptListComboResponse>
}
