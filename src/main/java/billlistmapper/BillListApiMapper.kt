/*
 * Builds the self-employed bill list service's answers from records held by BankBackend.
 * getBillList takes the stored bills, filters them by the request, cuts out the requested page and
 * maps each bill to a list row, with its status title looked up in the first page record.
 * getPageInfo copies that same page record's texts into the page info, so the list's status titles
 * and the filter screen's come from one source.
 */
package billlistmapper

import app.bill.list.SempBillListPageInfoComboResponse as PageInfo
import app.billlist.BillListPageInfoResponse
import app.billlist.BillListResponse
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.efs.models.data.ApiResponse
import semp.bills.SempBillListRequest

/**
 * The self-employed bill list service's API: answers from the back end's bills (newest first, the
 * page asked for, only those matching the request's filters) and the bill list page's info.
 */
class BillListApiMapper {

    fun getBillList(url: String, request: SempBillListRequest): ApiResponse<BillListResponse> {
        // With no page record this is an empty map, and each status title falls back to the raw
        // status code.
        val titles = BankBackend.records(PAGE).firstOrNull().orEmpty()
        // Reversed so the last stored bill comes first. A null filter matches every bill, and a
        // bill without createDate passes both date bounds. Days are compared as strings, which
        // orders yyyy-MM-dd text by date.
        val matching = BankBackend.records(BILLS).asReversed().filter { bill ->
            val day = bill["createDate"]?.take(10)
            (request.billStatus == null || bill["status"] == request.billStatus) &&
                (request.clientType == null || bill["clientType"] == request.clientType) &&
                (request.dateFrom == null || day == null || day >= request.dateFrom) &&
                (request.dateTo == null || day == null || day <= request.dateTo)
        }
        // The page number is zero-based: pageNumber 2 with pageSize 10 gives from 20, so the first
        // 20 matching bills are skipped.
        val from = request.pageNumber * request.pageSize
        // If from is past the end, drop leaves nothing and the page is empty.
        val bills = matching.drop(from).take(request.pageSize).map { bill ->
            val status = bill["status"].orEmpty()
            BillListResponse.Bill(
                id = bill["documentId"].orEmpty(),
                goodsNamesCompact = bill["purpose"].orEmpty(),
                totalAmount = bill["amount"].orEmpty(),
                billStatus = BillListResponse.BillStatus(status, titles["status.$status"] ?: status),
                // A bill the app has just created carries no date yet: it was made now.
                createDate = bill["createDate"] ?: NOW.format(java.util.Date()),
                voice = "${bill["purpose"].orEmpty()}, ${bill["amount"].orEmpty()}",
            )
        }
        // More pages follow only if bills remain after this page. With 25 matches, from 20 and 5
        // bills, 25 > 25 is false; with 30 matches it is true.
        return ApiResponse(BillListResponse(bills, matching.size > from + bills.size))
    }

    fun getPageInfo(url: String): ApiResponse<BillListPageInfoResponse> {
        // With no page record the answer carries no page info.
        val page = BankBackend.records(PAGE).firstOrNull() ?: return ApiResponse()
        // A key missing from the record gives an empty text.
        fun text(name: String) = page[name].orEmpty()
        return ApiResponse(
            PageInfo(
                infoPage = PageInfo.InfoPage(text("infoTitle"), listOf(PageInfo.InfoPage.Section(text("infoSectionTitle"), text("infoSectionText")))),
                filterPage = PageInfo.FilterPage(
                    clientTypeTitles = PageInfo.FilterPage.ClientTypeTitles(text("clientTypeTitle"), text("clientType.FIZ"), text("clientType.JUR"), text("clientType.FOREIGN")),
                    statusTitles = PageInfo.FilterPage.AccountStatusTitles(
                        text("statusTitle"), text("status.NEW"), text("status.PAID"), text("status.WAITING"), text("status.CANCELLED"),
                    ),
                    periodTitles = PageInfo.FilterPage.PeriodTitles(text("periodTitle"), text("selectPeriod")),
                    applyButton = text("applyButton"),
                    resetButton = text("resetButton"),
                    title = text("filterTitle"),
                ),
                header = PageInfo.Header(
                    text("title"), text("infoButtonVoice"),
                    PageInfo.Header.MenuButtons(text("addFilterButton"), text("createBillButton")),
                ),
                additional = PageInfo.Additional(
                    loadingText = text("loadingText"),
                    urlLoaderAnimation = text("urlLoaderAnimation"),
                    nextPageLoadingText = text("nextPageLoadingText"),
                    emptyListTitle = text("emptyListTitle"),
                    emptyListText = text("emptyListText"),
                    filteredEmptyListTitle = text("filteredEmptyListTitle"),
                    filteredEmptyListText = text("filteredEmptyListText"),
                    startCalendarChoiceDate = text("startCalendarChoiceDate"),
                ),
            ),
        )
    }

    private companion object {
        const val BILLS = "sempBills"
        const val PAGE = "sempBillListPage"
        /**
         * Its first ten characters form the yyyy-MM-dd day, so a bill dated here passes the date
         * filters like a stored one.
         */
        val NOW = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US)
    }
}
