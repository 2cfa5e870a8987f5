package billmodel

import invoices.filter.ClientTypeOption
import invoices.filter.PeriodOption
import invoices.status.BillStatusType

/**
 * The bill list page as the back end describes it: its titles, the loader animation that shows
 * while a page loads ([paging]), the texts of the empty lists and the filters offered (with the filter screen's texts).
 */
class BillPageModel(
    val title: String,
    val createBillButton: String,
    val addFilterButton: String,
    val paging: Paging,
    val emptyListTitle: String,
    val emptyListText: String,
    val filteredEmptyListTitle: String,
    val filteredEmptyListText: String,
    val filters: Filters,
    /** The filter screen's texts: its title, section titles and buttons. */
    val filterPage: app.bill.list.SempBillListPageInfoComboResponse.FilterPage,
) {
    /** The loader: the animation at [source] ([target] names it) and the texts shown while loading. */
    class Paging(val source: String, val target: String, val loadingText: String, val nextPageLoadingText: String)

    class Filters(val status: StatusFilter, val clientType: ClientTypeFilter, val period: PeriodFilter) {
        /** The status chosen ([statusType], null for any) among [options]. */
        class StatusFilter(val statusType: BillStatusType? = null, val options: List<BillStatusType> = emptyList())

        class ClientTypeFilter(val option: ClientTypeOption? = null, val options: List<ClientTypeOption> = emptyList())

        /** The period chosen ([period], null for any) among [options]: presets, then one picked on the calendar. */
        data class PeriodFilter(val period: PeriodOption? = null, val options: List<PeriodOption> = emptyList())
    }
}
