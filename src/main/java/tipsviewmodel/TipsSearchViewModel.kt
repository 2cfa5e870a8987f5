package tipsviewmodel

import analytics.AnalyticsPlugin
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import app.tips.model.StaffModel
import errorcallback.CallErrorCallback
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import loadcallback.SuccessLoadCallback
import screen.flow.Effect
import screen.flow.Event
import tipssource.PagingRepository

/**
 * The search among team [teamQrId]'s staff: the pages of staff whose name has the query in it
 * (none until the screen says it is loaded), and the screen's one-off effects.
 */
class TipsSearchViewModel(
    private val teamQrId: String,
    private val pagingRepository: PagingRepository,
    private val analyticsPlugin: AnalyticsPlugin,
) : ViewModel() {

    private val query = MutableStateFlow<String?>(null)

    private val effectChannel = Channel<Effect>(Channel.BUFFERED)
    val effects: Flow<Effect> = effectChannel.receiveAsFlow()

    /** The list is to be loaded again (a retry). */
    val refreshes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The list is to go back to its top (a new query). */
    val scrollToTop = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalCoroutinesApi::class)
    val tips: Flow<PagingData<StaffModel>> = query.filterNotNull().distinctUntilChanged().flatMapLatest { query ->
        pagingRepository.createPagedFlow(
            teamQrId,
            query,
            CallErrorCallback { analyticsPlugin.trackError() },
            SuccessLoadCallback { analyticsPlugin.trackLoaded() },
        ) as Flow<PagingData<StaffModel>>
    }

    fun onEvent(event: Event) {
        when (event) {
            Event.OnInitLoaded -> if (query.value == null) query.value = ""
            Event.OnListScrollInUse -> Unit
            Event.OnExit -> effectChannel.trySend(Effect.Exit)
            is Event.OnRetryCall -> refreshes.tryEmit(Unit)
            is Event.OnSearch -> {
                query.value = event.query.trim()
                scrollToTop.tryEmit(Unit)
            }
            is Event.OnShowDetailsScreen -> effectChannel.trySend(Effect.ShowDetailsScreen(event.individualId))
        }
    }

    /** The effects as the search's lifecycle collector reads them (its holder events). */
    val holderEvents: Flow<Effect> get() = effects

    /** The staff pages, as the search's collector reads them. */
    val pagingData: Flow<PagingData<StaffModel>> get() = tips
}
