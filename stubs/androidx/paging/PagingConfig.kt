// Stand-in for androidx.paging.PagingConfig (AndroidX paging, served only as an AAR).
package androidx.paging

class PagingConfig @JvmOverloads constructor(
    @JvmField val pageSize: Int,
    @JvmField val prefetchDistance: Int = pageSize,
    @JvmField val enablePlaceholders: Boolean = true,
    @JvmField val initialLoadSize: Int = pageSize * 3,
    @JvmField val maxSize: Int = MAX_SIZE_UNBOUNDED,
    @JvmField val jumpThreshold: Int = Int.MIN_VALUE,
) {
    init {
        require(pageSize > 0) { "Page size must be > 0" }
    }

    companion object {
        const val MAX_SIZE_UNBOUNDED: Int = Int.MAX_VALUE
    }
}
