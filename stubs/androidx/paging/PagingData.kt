// Stand-in for androidx.paging.PagingData and androidx.paging.Pager (AndroidX paging, served only as an AAR).
// A PagingData is one generation of paged data: a PagingSource (a fixed list is a one-page source) with its
// config, first key and the conversion of each loaded page to its items. A Pager's flow sends a new
// PagingData whenever its current source is invalidated.
package androidx.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class PagingData<T : Any> internal constructor(
    internal val source: PagingSource<Any, Any>,
    internal val config: PagingConfig,
    internal val initialKey: Any?,
    internal val transform: suspend (List<Any>) -> List<T>,
) {
    private class StaticSource(val items: List<Any>) : PagingSource<Any, Any>() {
        override suspend fun load(params: LoadParams<Any>): LoadResult<Any, Any> = LoadResult.Page(items, null, null)
        override fun getRefreshKey(state: PagingState<Any, Any>): Any? = null
    }

    companion object {
        @JvmStatic
        fun <T : Any> empty(): PagingData<T> = from(emptyList())

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T : Any> from(data: List<T>): PagingData<T> =
            PagingData(StaticSource(data), PagingConfig(maxOf(1, data.size)), null) { it as List<T> }
    }
}

class Pager<Key : Any, Value : Any> @JvmOverloads constructor(
    val config: PagingConfig,
    val initialKey: Key? = null,
    val pagingSourceFactory: () -> PagingSource<Key, Value>,
) {
    @Suppress("UNCHECKED_CAST")
    val flow: Flow<PagingData<Value>> = channelFlow {
        var key: Any? = initialKey
        while (true) {
            val source = pagingSourceFactory() as PagingSource<Any, Any>
            send(PagingData(source, config, key) { it as List<Value> })
            suspendCancellableCoroutine<Unit> { continuation ->
                source.registerInvalidatedCallback {
                    if (continuation.isActive) continuation.resume(Unit)
                }
            }
            // The next source starts where the state last read points, as its refresh key says.
            key = lastRefreshKey(source)
        }
    }

    private fun lastRefreshKey(source: PagingSource<Any, Any>): Any? = PagingDataAdapter.refreshKeyOf(source)
}
