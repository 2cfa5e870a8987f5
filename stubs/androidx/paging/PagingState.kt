// Stand-in for androidx.paging.PagingState (AndroidX paging, served only as an AAR).
package androidx.paging

/** The pages loaded so far and the position last read, given to getRefreshKey. */
class PagingState<Key : Any, Value : Any>(
    val pages: List<PagingSource.LoadResult.Page<Key, Value>>,
    val anchorPosition: Int?,
    val config: PagingConfig,
    private val leadingPlaceholderCount: Int,
) {
    fun closestPageToPosition(anchorPosition: Int): PagingSource.LoadResult.Page<Key, Value>? {
        if (pages.isEmpty()) return null
        var remaining = anchorPosition - leadingPlaceholderCount
        for ((index, page) in pages.withIndex()) {
            if (remaining < page.data.size || index == pages.lastIndex) return page
            remaining -= page.data.size
        }
        return pages.last()
    }
}
