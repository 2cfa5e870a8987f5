/*
 * Drives a paged, filterable bill list. loadBills resets paging and starts a cancellable job: it
 * runs FetchStateUpdater on the IO dispatcher, then fetches the first page and publishes the bills
 * grouped by relative date. reloadBillsTask fetches the next page, merges it with the bills
 * already shown and regroups everything. Screen status goes to contentState, failures go to
 * stateFlow through handleError, and data goes to groupedBills. modelPage must be assigned before
 * loadBills runs, because the launched job reads its paging.
 */
package app.fetch

import errors.ErrorMapper
import billpage.BillListPage
import billmodel.BillPageModel
import billstate.BillListState
import billstate.ContentState
import errortracking.TrackedErrorMapper
import viewmodel.BaseViewModel
import resources.ResourceManager
import icons.IllustrationResolver
import dispatchers.CoroutineDispatchers
import androidx.lifecycle.viewModelScope
import app.payments.view.OperationView
import app.ui.format.DateFormatter
import billlist.BillListSource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import localstorage.LocalDataSource
import billconverter.BillListConverter

class BillListViewModel(
    private val coroutineDispatchers: CoroutineDispatchers,
    val interactor: BillListSource,
    private val illustrationResolver: IllustrationResolver,
    private val resourceManager: ResourceManager,
    private val calendarUtils: DateFormatter,
    private val billListConverter: BillListConverter,
    val analyticsPlugin: OperationView,
    private val localDataSource: LocalDataSource,
) : BaseViewModel() {
    /**
     * Starts as Initial and only changes here when handleError sets ErrorState.
     */
    val stateFlow = MutableStateFlow<BillListState>(BillListState.Initial)
    val contentState = MutableStateFlow<ContentState>(ContentState.Loading(null))

    /**
     * Keys are relative-date labels in the order they first appear among the fetched items.
     */
    val groupedBills = MutableStateFlow<Map<String, List<BillListPage.BillItem>>>(emptyMap())

    private val hasMorePages = MutableStateFlow(false)
    /**
     * Index of the next page to request, reset by loadBills and incremented after each successful
     * fetch.
     */
    private var currentPage = 0
    /**
     * Kept so that each new loadBills cancels a load that is still in flight.
     */
    private var billsJob: Job? = null

    var statusFilter = BillPageModel.Filters.StatusFilter()
    var clientTypeFilter = BillPageModel.Filters.ClientTypeFilter()
    var periodFilter = BillPageModel.Filters.PeriodFilter()
    /**
     * Holds the labels of the active filters in the order status, client type, period.
     */
    private val _filterPeriodDescriptions = MutableStateFlow<List<String>>(emptyList())

    lateinit var modelPage: BillPageModel

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        handleError(throwable)
    }

    /**
     * Reports to analytics only when TrackedErrorMapper yields a value, and always publishes a
     * mapped ErrorState.
     */
    fun handleError(throwable: Throwable) {
        TrackedErrorMapper.from(throwable)?.let { analyticsPlugin.showDetails(it) }
        stateFlow.value = BillListState.ErrorState(
            ErrorMapper.map(throwable, resourceManager, illustrationResolver)
        )
    }

    /**
     * Bills whose dates format to the same relative label share one group, and items keep their
     * incoming order within it.
     */
    private fun groupByDate(bills: List<BillListPage.BillItem>): LinkedHashMap<String, MutableList<BillListPage.BillItem>> =
        bills.groupByTo(LinkedHashMap<String, MutableList<BillListPage.BillItem>>()) { calendarUtils.formatRelativeDate(it.date) }

    fun loadBills(
        fromDate: String? = null,
        toDate: String? = null,
        clientType: String? = null,
        status: String? = null,
        cacheKey: String? = null,
    ) {
        // Clearing before the launch empties the list at once, so stale bills are not shown during
        // the reload.
        currentPage = 0
        groupedBills.value = emptyMap()
        hasMorePages.value = false
        if (cacheKey != null) {
            // The cache key is persisted only when a caller supplies one.
            localDataSource.save("SEMP_CREATE_BILL_CACHE_KEY", cacheKey, false)
        }
        billsJob?.cancel()
        billsJob = viewModelScope.launch(exceptionHandler) {
            // Bounds the updater and the fetch together to 20000 ms.
            withTimeout(20000) {
                val startTransition = modelPage.paging.source
                val targetTransition = modelPage.paging.target
                // This is launched in viewModelScope rather than as a child, so cancelling
                // billsJob does not cancel it. The join still makes the fetch wait for it.
                val loadJob = viewModelScope.launch(coroutineDispatchers.io()) {
                    FetchStateUpdater(this@BillListViewModel, startTransition, targetTransition).update()
                }
                loadJob.join()
                try {
                    val page = currentPage
                    // Selected filters take precedence over the passed values
                    val effectiveFromDate = periodFilter.period?.from?.time?.let { calendarUtils.formatIsoDate(it) } ?: fromDate
                    val effectiveToDate = periodFilter.period?.to?.time?.let { calendarUtils.formatIsoDate(it) } ?: toDate
                    val effectiveClientType = clientTypeFilter.option?.code ?: clientType
                    val effectiveStatus = statusFilter.statusType?.code ?: status
                    // Requests page size 50, with the ISO-formatted period dates, the filter codes
                    // or the fallbacks passed in.
                    val result = interactor.fetchBillList(page, 50, effectiveFromDate, effectiveToDate, effectiveClientType, effectiveStatus)
                    // Drops the result if a newer loadBills cancelled this job during the fetch.
                    this@launch.ensureActive()
                    hasMorePages.value = result.hasMore
                    currentPage++
                    if (result.items.isNotEmpty()) {
                        contentState.value = ContentState.Loaded
                        groupedBills.value = groupByDate(result.items)
                    } else if (statusFilter.statusType != null || clientTypeFilter.option != null || periodFilter.period != null) {
                        contentState.value = ContentState.NoResults
                        analyticsPlugin.clearInput()
                    } else {
                        contentState.value = ContentState.Empty
                        analyticsPlugin.showRetry()
                    }
                } catch (exception: Throwable) {
                    // Catching Throwable also catches cancellation. ensureActive rethrows it, so a
                    // superseded load shows no error.
                    this@launch.ensureActive()
                    handleError(exception)
                }
            }
        }
    }

    /**
     * Appends the next page. It uses only the selected filters, not the values that were passed to
     * loadBills.
     */
    suspend fun reloadBillsTask() {
        withTimeout(20000) {
            contentState.value = ContentState.Refreshing
            try {
                val apiPage = interactor.fetchBillList(
                    page = currentPage,
                    pageSize = 50,
                    fromDate = periodFilter.period?.from?.time?.let { calendarUtils.formatIsoDate(it) },
                    toDate = periodFilter.period?.to?.time?.let { calendarUtils.formatIsoDate(it) },
                    clientType = clientTypeFilter.option?.code,
                    status = statusFilter.statusType?.code,
                )
                hasMorePages.value = apiPage.hasMore
                currentPage++
                contentState.value = ContentState.Loaded
                // Existing groups are flattened in order, and the new items are added after them.
                // For example, {A:[1]} plus items 2 (label A) and 3 (label B) gives {A:[1,2],
                // B:[3]}.
                val updatedGroups = mutableListOf<BillListPage.BillItem>()
                groupedBills.value.forEach { (_, bills) -> updatedGroups.addAll(bills) }
                val newGroups = groupByDate(updatedGroups + apiPage.items)
                groupedBills.value = newGroups
            } catch (throwable: Throwable) {
                handleError(throwable)
            }
        }
    }

    fun applyFilters(
        statusFilterType: BillPageModel.Filters.StatusFilter, clientTypeFilterType: BillPageModel.Filters.ClientTypeFilter,
        periodFilterType: BillPageModel.Filters.PeriodFilter,
    ) {
        this.statusFilter = statusFilterType
        this.clientTypeFilter = clientTypeFilterType
        this.periodFilter = periodFilterType
        val descriptions = mutableListOf<String>()
        statusFilterType.statusType?.label()?.let { descriptions.add(it) }
        clientTypeFilterType.option?.label?.let { descriptions.add(it) }
        periodFilterType.period?.label?.let { descriptions.add(it) }
        _filterPeriodDescriptions.value = descriptions
        // Calls loadBills without arguments, so only the new filters shape the first page.
        loadBills()
    }
}
