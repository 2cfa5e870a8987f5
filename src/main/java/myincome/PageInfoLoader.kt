/*
 * Loads the page info through the interactor and publishes it to the view model's pageState,
 * either as content or as an error alert.
 */
package myincome

import alerts.toErrorAlert
import models.MyIncomeLoadingState
import kotlin.coroutines.cancellation.CancellationException

internal class PageInfoLoader(
    private val viewModel: MyIncomeViewModel
) {

    suspend fun load() {
        // runCatching catches every Throwable, so any failure of getPageInfo other than cancellation ends as ErrorState.
        runCatching { viewModel.interactor.getPageInfo() }
            .onSuccess { model ->
                viewModel.pageInfo = model
                // pageInfo is set before this, so code reacting to ContentState can already read
                // it.
                viewModel.pageState.value = MyIncomeLoadingState.ContentState(myIncomeInfo = model)
            }
            .exceptionOrNull()?.let {
                // Cancellation is rethrown so the calling coroutine still stops instead of showing
                // an error.
                if (it is CancellationException) throw it
                viewModel.pageState.value = MyIncomeLoadingState.ErrorState(
                    richAlertDescription = it.toErrorAlert(
                        iconResolver = viewModel.illustrationResolver
                    )
                )
            }
    }
}
