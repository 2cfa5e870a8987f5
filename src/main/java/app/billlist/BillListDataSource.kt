/*
 * Loads a page of bills and the page info from remote URLs supplied by a BillListUrlSource. Each
 * method passes its URL and a request block built around the shared BillListApiMapper to
 * BodyLoader, on the injected dispatcher. Each method is a single delegation, and no state is kept
 * between calls.
 */
package app.billlist

import billlistdomain.BillListRepository
import billlistdomain.BillListUrlSource
import billlistmapper.BillListApiMapper
import app.ui.format.BodyLoader
import dispatchers.CoroutineDispatchers
import pageinfo.PageInfoBlock
import ru.melrano.mobile.core.exceptions.DataException

class BillListDataSource(
    private val apiMapper: BillListApiMapper,
    private val urlRepository: BillListUrlSource,
    private val dispatchers: CoroutineDispatchers
) : BillListRepository {
    override suspend fun getBillList(
        page: Int,
        pageSize: Int,
        customerCode: String?,
        status: String?,
        fromDate: String?,
        toDate: String?
    ): BillListResponse {
        // The list URL is paired with BillListLoadBlock, pageSize reaches it as size, and the
        // nullable filters pass through unchanged. The DataException is built on every call,
        // before loading starts.
        return BodyLoader.loadRemoteBodyUrlAsync(
            baseUrl = urlRepository.getUrlList(),
            customBlock = BillListLoadBlock(
                apiMapper = apiMapper,
                page = page,
                size = pageSize,
                customerCode = customerCode,
                status = status,
                fromDate = fromDate,
                toDate = toDate
            ),
            exceptionThrowable = DataException("SempBillList getBillList empty exception"),
            dispatcher = dispatchers.dispatcher()
        )
    }

    override suspend fun getPageInfo(): BillListPageInfoResponse {
        return BodyLoader.loadRemoteBodyUrlAsync(
            baseUrl = urlRepository.getUrlPage(),
            customBlock = PageInfoBlock(apiMapper = apiMapper),
            exceptionThrowable = DataException("SempBillList getPageInfo empty exception"),
            dispatcher = dispatchers.dispatcher()
        )
    }
}
