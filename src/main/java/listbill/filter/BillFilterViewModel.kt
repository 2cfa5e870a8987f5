/*
 * Holds the bill list filter state in three MutableStateFlows, seeded with default StatusFilter,
 * ClientTypeFilter and PeriodFilter values. It also carries a date formatter and a time source.
 */
package listbill.filter

import billmodel.BillPageModel.Filters.ClientTypeFilter
import billmodel.BillPageModel.Filters.PeriodFilter
import billmodel.BillPageModel.Filters.StatusFilter
import app.ui.format.DateFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import time.TimeSource
import viewmodel.BaseViewModel

internal class BillFilterViewModel(
    val calendarUtils: DateFormatter,
    val timeSource: TimeSource
) : BaseViewModel() {

    val listState = MutableStateFlow(StatusFilter())
    val periodState = MutableStateFlow(ClientTypeFilter())
    /**
     * PeriodFilterResultCallback reads this flow's value and replaces it.
     */
    val filterState = MutableStateFlow(PeriodFilter())

}
