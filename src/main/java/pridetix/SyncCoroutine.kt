/*
 * Loads a page through the page loader in one of two modes chosen by useLaunch. One mode is an
 * awaited network load that syncs the view model's widgets on success; the other is a cached load
 * launched in the given scope without waiting.
 */
package pridetix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.errors.MenuViewModel
import pageloader.LoadRequest
import pageloader.LoadResult
import pageloader.LoadStrategy
import pageloader.PageLoader

class SyncCoroutine(
    private val useLaunch: Boolean,
    private val scope: CoroutineScope,
    private val repository: PageLoader,
    private val pageId: String,
    private val url: String,
    private val viewModel: MenuViewModel,
) {
    suspend operator fun invoke() {
        if (!useLaunch) {
            val response2 = repository.load(
                pageId,
                LoadRequest.Remote(url, 5000, false),
                LoadStrategy.Network
            )
            // Only a SUCCESS result goes on; any other result leaves the view model untouched.
            if (response2 == LoadResult.SUCCESS) {
                val freshWidgets = viewModel.defaultWidgets
                // Changes happen only when the current widgets are not equal to defaultWidgets,
                // and they run in order: update, then refresh, then the analytics notification.
                if (viewModel.allWidgets != freshWidgets) {
                    viewModel.updateWidgets(freshWidgets)
                    viewModel.refreshWidgets()
                    viewModel.analyticsPlugin.notifyChanged()
                }
            }
        } else {
            // invoke returns right after launching, so callers do not wait for this load, and its
            // result is discarded.
            scope.launch {
                LoadPageCoroutine(
                    repository = repository,
                    pageId = pageId
                )()
            }
        }
    }

    class LoadPageCoroutine(
        private val repository: PageLoader,
        private val pageId: String,
    ) {
        suspend operator fun invoke() {
            repository.load(pageId, LoadRequest.Default, LoadStrategy.Cache)
        }
    }
}
