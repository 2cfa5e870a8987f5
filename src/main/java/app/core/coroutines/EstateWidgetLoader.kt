/*
 * Loads the widget through the interactor and writes it into the presenter's success UI state,
 * keeping that state's other fields.
 */
package app.core.coroutines

class EstateWidgetLoader(private val viewModel: LandlordsWidgetPresenter) {

    @Suppress("unused")
    suspend fun load() {
        val widget = viewModel.interactor.loadWidget()
        val uiState = viewModel.uiState
        uiState.value = LandlordsWidgetPresenter.requireSuccessState(uiState).copy(widget = widget)
    }

}
