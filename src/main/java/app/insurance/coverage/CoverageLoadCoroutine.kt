/*
 * Loads coverage for a contract and moves the view model's state from loading to content, empty or
 * error. run() emits LoadingState and fetches through the interactor inside runCatching. On
 * success, the id and title passed to the constructor win over the ones in the response. A usable
 * id launches ContractItemsLoader, records the risk types and reports the screen to analytics.
 * Without an id, the empty state is emitted, and any thrown failure leads to the error state.
 */
package app.insurance.coverage

import androidx.lifecycle.viewModelScope
import coveragestate.ContentState
import kotlinx.coroutines.launch

class CoverageLoadCoroutine(
    val viewModel: CoverageViewModel,
    val contractId: String?,
    val contractTitle: String?,
    val contractNumber: String?
) {
    suspend fun run() {
        // runCatching also catches failures of the LoadingState emit, and they end in the error
        // state too.
        runCatching {
            viewModel.stateFlow.emit(ContentState.LoadingState)
            viewModel.interactor.getCoverage(contractId)
        }.onSuccess { coverage ->
            val id = contractId ?: coverage.contractId
            val title = contractTitle ?: coverage.contractTitle
            if (id != null) {
                viewModel.viewModelScope.launch {
                    ContractItemsLoader(viewModel, coverage, id, title).load()
                }
                // The list is cleared first so repeated runs do not pile up old types. Analytics
                // receives this same list instance.
                viewModel.riskIds.clear()
                coverage.coverage?.items?.forEach { viewModel.riskIds.add(it.type) }
                viewModel.analyticsPlugin.trackScreenShown(
                    contractNumber,
                    viewModel.riskIds,
                    coverage.coverageAvailable?.items?.map { it.code } ?: emptyList()
                )
            } else {
                viewModel.viewModelScope.launch { EmptyStateEmitter(viewModel).emit() }
            }
        }.onFailure { e ->
            viewModel.viewModelScope.launch { ErrorStateEmitter(viewModel, e).emit() }
        }
    }
}
