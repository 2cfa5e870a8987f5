package myincome

import alerts.toErrorAlert
import models.MyIncomeLoadingState

internal class PageInfoLoader(
    private val viewModel: MyIncomeViewModel
) {

    suspend fun load() {
        // runCatching catches every Throwable, so any failure of getPageInfo ends as ErrorState.
        runCatching { viewModel.interactor.getPageInfo() }
            .onSuccess { model ->
                viewModel.pageInfo = model
                viewModel.pageState.value = MyIncomeLoadingState.ContentState(myIncomeInfo = model)
            }
            .exceptionOrNull()?.let {
                viewModel.pageState.value = MyIncomeLoadingState.ErrorState(
                    richAlertDescription = it.toErrorAlert(
                        iconResolver = viewModel.illustrationResolver
                    )
                )
            }
    }
}
