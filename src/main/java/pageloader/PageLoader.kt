package pageloader

/**
 * Loads a menu page by its id, from the network or from the cache as [LoadStrategy] says, and
 * reports how the load ended.
 */
interface PageLoader {
    suspend fun load(pageId: String, request: LoadRequest, strategy: LoadStrategy): LoadResult
}

/** What a page load asks for: the page at a url (with a timeout in ms, and whether to skip the cache), or the default one. */
sealed class LoadRequest {
    data class Remote(val url: String, val timeoutMs: Int, val force: Boolean) : LoadRequest()

    object Default : LoadRequest()
}

/** Where a page is loaded from. */
enum class LoadStrategy { Network, Cache }

/** How a page load ended. */
enum class LoadResult { SUCCESS, ERROR }
