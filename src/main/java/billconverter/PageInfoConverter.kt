/*
 * Maps the bill list page info response into the page model in one pass: header texts and buttons,
 * the loader animation and its loading texts, the empty-list texts, and the filter options built
 * from the filter page's titles. Every filter starts with nothing chosen, and the raw filter page
 * is passed on for the filter screen's texts.
 */
package billconverter

import app.billlist.BillListPageInfoResponse
import billmodel.BillPageModel
import invoices.filter.ClientTypeOption
import invoices.status.BillStatusType

/**
 * Turns the bill list page's info into the page: its titles, the loader and the filters offered,
 * none of them chosen yet.
 */
class PageInfoConverter {
    fun convert(info: BillListPageInfoResponse): BillPageModel {
        val statuses = info.filterPage.statusTitles
        val clients = info.filterPage.clientTypeTitles
        // The status options are fixed at four, in the order new, paid, waiting for payment and
        // cancelled; the client types are fixed at three codes, FIZ, JUR and FOREIGN. Each option
        // is labelled with its title from the response.
        return BillPageModel(
            title = info.header.title,
            createBillButton = info.header.menuButtons.createBillButton,
            addFilterButton = info.header.menuButtons.addFilterButton,
            paging = BillPageModel.Paging(
                source = info.additional.urlLoaderAnimation,
                target = ANIMATION_NAME,
                loadingText = info.additional.loadingText,
                nextPageLoadingText = info.additional.nextPageLoadingText,
            ),
            emptyListTitle = info.additional.emptyListTitle,
            emptyListText = info.additional.emptyListText,
            filteredEmptyListTitle = info.additional.filteredEmptyListTitle,
            filteredEmptyListText = info.additional.filteredEmptyListText,
            filters = BillPageModel.Filters(
                status = BillPageModel.Filters.StatusFilter(
                    options = listOf(
                        BillStatusType.New(statuses.new),
                        BillStatusType.Paid(statuses.paid),
                        BillStatusType.WaitPayment(statuses.waitPayment),
                        BillStatusType.Cancelled(statuses.cancel),
                    ),
                ),
                clientType = BillPageModel.Filters.ClientTypeFilter(
                    options = listOf(
                        ClientTypeOption("FIZ", clients.fiz),
                        ClientTypeOption("JUR", clients.jur),
                        ClientTypeOption("FOREIGN", clients.foreign),
                    ),
                ),
                period = BillPageModel.Filters.PeriodFilter(),
            ),
            filterPage = info.filterPage,
        )
    }

    private companion object {
        /**
         * Passed as the paging target alongside the loader animation's address from the response.
         */
        const val ANIMATION_NAME = "SempBillListLoader"
    }
}
