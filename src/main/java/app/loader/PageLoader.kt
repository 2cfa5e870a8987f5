package app.loader

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withTimeoutOrNull

/** What [PageLoader.load] asks for: a page of the screen, shown [timeout] ms at most. */
sealed class LoadRequest {
    data class Page(val pageId: String, val timeout: Int, val forceRefresh: Boolean) : LoadRequest()
}

/** How [PageLoader.load] shows its page: the default way is one at a time, a newer one waiting. */
sealed class LoadStrategy {
    object Default : LoadStrategy()
}

/** How a page shown by [PageLoader.load] ended: its action taken ([Success]) or its time over ([Error]). */
sealed class LoadResult {
    object Success : LoadResult()
    object Error : LoadResult()
}

/**
 * Shows a message with one action for a while (a notice that something is about to happen, with the
 * action that takes it back) and says how it ended: [LoadResult.Success] when the action was taken
 * ([performAction]), [LoadResult.Error] when the time ran out or it was dismissed. [PageLoaderHost]
 * shows the current one.
 */
class PageLoader {

    /** The message shown now ([coordinate]) with its action's title, or null. */
    data class Shown(val message: String, val actionTitle: String)

    private val shown = MutableStateFlow<Shown?>(null)
    private var pending: CompletableDeferred<LoadResult>? = null

    val current: StateFlow<Shown?> get() = shown

    suspend fun load(coordinate: String, key: LoadRequest, strategy: LoadStrategy): LoadResult {
        val page = key as LoadRequest.Page
        val result = CompletableDeferred<LoadResult>()
        pending = result
        shown.value = Shown(coordinate, page.pageId)
        return try {
            withTimeoutOrNull(page.timeout.toLong()) { result.await() } ?: LoadResult.Error
        } finally {
            if (pending === result) {
                pending = null
                shown.value = null
            }
        }
    }

    /** The shown message's action was taken. */
    fun performAction() {
        pending?.complete(LoadResult.Success)
    }

    /** The shown message was dismissed without its action. */
    fun dismiss() {
        pending?.complete(LoadResult.Error)
    }
}
