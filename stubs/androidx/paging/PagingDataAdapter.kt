// Stand-in for androidx.paging.PagingDataAdapter and LoadStateAdapter (AndroidX paging, served only as an
// AAR). submitData loads the first page of the PagingData's source, shows its items, and loads the next
// page when an item near the end is read (getItem), until the source has no next key or newer data is
// submitted. Load states go to the listeners.
package androidx.paging

import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder> @JvmOverloads constructor(
    private val diffCallback: DiffUtil.ItemCallback<T>,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val workerDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : RecyclerView.Adapter<VH>() {

    private val items = ArrayList<T>()
    private val pages = ArrayList<PagingSource.LoadResult.Page<Any, Any>>()
    private var current: PagingData<T>? = null
    private var nextKey: Any? = null
    private var signals = Channel<LoadType>(Channel.CONFLATED)
    private val submitLock = Mutex()
    private var generation = 0
    private val listeners = CopyOnWriteArrayList<(CombinedLoadStates) -> Unit>()
    private var lastStates: CombinedLoadStates? = null
    private var sourceStates = LoadStates.IDLE
    private var lastAccessed = 0

    override fun getItemCount(): Int = items.size

    protected fun getItem(position: Int): T? {
        lastAccessed = position
        val config = current?.config
        if (config != null && nextKey != null && position >= items.size - 1 - config.prefetchDistance) {
            signals.trySend(LoadType.APPEND)
        }
        return items.getOrNull(position)
    }

    /** Shows the data, then keeps loading its further pages on demand until newer data is submitted. */
    suspend fun submitData(pagingData: PagingData<T>) {
        val myGeneration = ++generation
        submitLock.withLock {
            if (myGeneration != generation) return
            current = pagingData
            // Every submission empties the list and calls notifyDataSetChanged, and diffCallback
            // is never used; AndroidX's adapter instead diffs the new generation against the one
            // shown, using that callback.
            signals = Channel(Channel.CONFLATED)
            withContext(mainDispatcher) {
                items.clear()
                pages.clear()
                nextKey = null
                notifyDataSetChanged()
            }
            val channel = signals
            load(pagingData, LoadType.REFRESH, pagingData.initialKey, myGeneration)
            try {
                for (type in channel) {
                    if (myGeneration != generation) break
                    // Only refresh and append loads run here. Unlike AndroidX, a page's prevKey
                    // never starts a prepend load, so nothing before the first loaded page is ever
                    // fetched.
                    val key = if (type == LoadType.REFRESH) pagingData.initialKey else nextKey
                    if (type == LoadType.APPEND && key == null) continue
                    load(pagingData, type, key, myGeneration)
                }
            } finally {
                channel.close()
            }
        }
    }

    private suspend fun load(data: PagingData<T>, type: LoadType, key: Any?, myGeneration: Int) {
        setState(type, LoadState.Loading)
        val config = data.config
        val params: PagingSource.LoadParams<Any> = if (type == LoadType.REFRESH) {
            PagingSource.LoadParams.Refresh(key, config.initialLoadSize, config.enablePlaceholders)
        } else {
            PagingSource.LoadParams.Append(key!!, config.pageSize, config.enablePlaceholders)
        }
        val result = try {
            withContext(workerDispatcher) { data.source.load(params) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            PagingSource.LoadResult.Error(e)
        }
        if (myGeneration != generation) return
        when (result) {
            is PagingSource.LoadResult.Page -> {
                val shown = withContext(workerDispatcher) { data.transform(result.data) }
                withContext(mainDispatcher) {
                    pages.add(result)
                    val start = items.size
                    // Only loaded items are counted. Unlike AndroidX, no null placeholders are
                    // added for a page's itemsBefore or itemsAfter, even when enablePlaceholders
                    // is true.
                    items.addAll(shown)
                    nextKey = result.nextKey
                    track(data.source, this@PagingDataAdapter)
                    if (shown.isNotEmpty()) notifyItemRangeInserted(start, shown.size)
                }
                setState(type, LoadState.NotLoading(result.nextKey == null && type != LoadType.REFRESH))
                if (type == LoadType.REFRESH) {
                    sourceStates = sourceStates.modify(LoadType.PREPEND, LoadState.NotLoading(result.prevKey == null))
                        .modify(LoadType.APPEND, LoadState.NotLoading(result.nextKey == null))
                    publish()
                }
            }
            is PagingSource.LoadResult.Error -> {
                setState(type, LoadState.Error(result.throwable))
            }
        }
    }

    private suspend fun setState(type: LoadType, state: LoadState) {
        sourceStates = sourceStates.modify(type, state)
        withContext(mainDispatcher) { publish() }
    }

    private fun publish() {
        val combined = CombinedLoadStates(
            sourceStates.refresh, sourceStates.prepend, sourceStates.append, sourceStates,
        )
        lastStates = combined
        for (listener in listeners) listener(combined)
    }

    /** Drops the current source so its Pager makes a new one, which the collector submits again. */
    fun refresh() {
        val data = current ?: return
        if (data.source.invalid) {
            signals.trySend(LoadType.REFRESH)
        } else {
            data.source.invalidate()
        }
    }

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        listeners.add(listener)
        lastStates?.let(listener)
    }

    fun withLoadStateHeaderAndFooter(header: LoadStateAdapter<*>, footer: LoadStateAdapter<*>): ConcatAdapter {
        addLoadStateListener {
            header.loadState = it.prepend
            footer.loadState = it.append
        }
        return ConcatAdapter(header, this, footer)
    }

    internal companion object {
        private val owners = WeakHashMap<PagingSource<*, *>, PagingDataAdapter<*, *>>()

        fun track(source: PagingSource<Any, Any>, adapter: PagingDataAdapter<*, *>) {
            synchronized(owners) { owners[source] = adapter }
        }

        /** The refresh key of a source, from the pages its adapter showed and the position read last. */
        fun refreshKeyOf(source: PagingSource<Any, Any>): Any? {
            val adapter = synchronized(owners) { owners[source] } ?: return null
            val config = adapter.current?.config ?: return null
            val state = PagingState(ArrayList(adapter.pages), adapter.lastAccessed, config, 0)
            return try {
                source.getRefreshKey(state)
            } catch (e: Exception) {
                null
            }
        }
    }

    /** The adapter's differ under its minified name, as the app's decompiled code reaches it. */
    val b: AsyncPagingDataDiffer by lazy { AsyncPagingDataDiffer(this) }

    /** Loads again what failed: the first page after a failed refresh, else the next page. */
    fun retry() {
        // AndroidX's retry repeats only loads that ended in an error. Here, whenever refresh has
        // not failed, an append is sent, so a page with a next key loads the following page even
        // when nothing failed.
        signals.trySend(if (sourceStates.refresh is LoadState.Error) LoadType.REFRESH else LoadType.APPEND)
    }
}

/** Shows one item for a load state (as displayLoadStateAsItem says), for a list's header or footer. */
abstract class LoadStateAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    var loadState: LoadState = LoadState.NotLoading(endOfPaginationReached = false)
        set(value) {
            if (field != value) {
                val oldItem = displayLoadStateAsItem(field)
                val newItem = displayLoadStateAsItem(value)
                when {
                    oldItem && !newItem -> notifyItemRemoved(0)
                    newItem && !oldItem -> notifyItemInserted(0)
                    oldItem && newItem -> notifyItemChanged(0)
                }
                field = value
            }
        }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        onCreateViewHolder(parent, loadState)

    final override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, loadState)

    final override fun getItemViewType(position: Int): Int = getStateViewType(loadState)

    final override fun getItemCount(): Int = if (displayLoadStateAsItem(loadState)) 1 else 0

    abstract fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): VH

    abstract fun onBindViewHolder(holder: VH, loadState: LoadState)

    open fun getStateViewType(loadState: LoadState): Int = 0

    open fun displayLoadStateAsItem(loadState: LoadState): Boolean =
        loadState is LoadState.Loading || loadState is LoadState.Error
}
