/*
 * Loads the landlords page requested in the widget state and flags the presenter as loading for
 * the length of the call; LandlordsWidget starts it from its LaunchedEffect.
 */
package landlords.widget

import loader.LoadRequest
import loader.PageLoader
import app.core.coroutines.LandlordsWidgetPresenter
import uistate.WidgetState.VisibleEstateState

internal class LandlordsWidgetCollector(private val uiState: VisibleEstateState, private val viewModel: LandlordsWidgetPresenter, private val pageLoader: PageLoader) {
    suspend fun collect() {
        // A null request means there is nothing to load, and the loading flag is left as it was.
        val landlordsPageId = uiState.landlordsPage ?: return
        viewModel.isLoadingPage = true
        // The finally block clears the flag even when load throws or the coroutine is cancelled,
        // for example when the requested page changes and the effect restarts.
        try {
            val loadRequest = LoadRequest.Page(landlordsPageId.type, false, null)
            pageLoader.load(landlordsPageId.id, loadRequest)
        } finally {
            viewModel.isLoadingPage = false
        }
    }
}
