/*
 * Fetches bill details under a 20-second timeout and stores the returned page and its client type,
 * status and period filters on the owning view model. It then publishes a Loaded state and asks
 * the owner to load bills with the constructor arguments and a fixed cache key. Failures of the
 * details call go to the owner's error handler.
 */
package app.fetch

import billstate.BillListState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class SempBillListLoader(
    val owner: BillListViewModel,
    val modelPageArg: String?,
    val statusFilterArg: String?,
    val periodFilterArg: String?,
    val queryArg: String?,
) {
    suspend fun load() {
        // The details call and the follow-up loadBills share one 20-second budget.
        withTimeout(20_000L) {
            runCatching { owner.interactor.loadBillDetails() }
                .onSuccess { modelPage ->
                    owner.modelPage = modelPage
                    // The owner's page, filters and state are all set before loadBills runs. An
                    // exception thrown inside this onSuccess block is not caught by runCatching
                    // and propagates to the caller.
                    owner.clientTypeFilter = modelPage.filters.clientType
                    owner.statusFilter = modelPage.filters.status
                    owner.periodFilter = modelPage.filters.period
                    owner.stateFlow.value = BillListState.Loaded(modelPage)
                    owner.loadBills(
                        modelPageArg,
                        statusFilterArg,
                        periodFilterArg,
                        queryArg,
                        "SEMP_BILLS_SCREEN_CACHE_KEY"
                    )
                }
                .onFailure { error ->
                    if (error is CancellationException && error !is TimeoutCancellationException) throw error
                    // Reached for ordinary failures and for timeouts, because other cancellations
                    // are rethrown just before this.
                    owner.handleError(error)
                }
        }
    }
}
