/*
 * Loads a team's first page of tips staff and tells the screen what to show and where to go. Each
 * request publishes Loading, then Content or Error, on the state flow, and a new request cancels
 * the one still running. Staff and search clicks become one-shot navigation events on a buffered
 * channel. The team id from load is kept for retry and search, which do nothing before load has
 * run.
 */
package viewmodel

import analytics.AnalyticsPlugin
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation3.ScreenState
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import mappers.ContentMapper
import mappers.SharedMapper
import mappers.TipsMainUi
import mappers.TipsStaffUi
import source.TipsSource
import tipsresult.TipsResult
import tipsscreen.TipsScreenState

/**
 * The tips main screen: loads the team's first page of staff (unfiltered) and sends the screen
 * to open when an employee or the search is chosen.
 */
class ContentViewModel(
    private val tipsSource: TipsSource,
    private val sharedMapper: SharedMapper,
    private val analyticsPlugin: AnalyticsPlugin,
    private val contentMapper: ContentMapper,
) : ViewModel() {

    sealed class State {
        data object Loading : State()
        data class Content(val ui: TipsMainUi) : State()
        data class Error(val screen: ScreenState) : State()
    }

    private val mutableState = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = mutableState

    private val navigationChannel = Channel<TipsScreenState>(Channel.BUFFERED)

    /** The screens to open, each once. */
    val navigation: Flow<TipsScreenState> = navigationChannel.receiveAsFlow()

    private var teamId: String? = null
    /**
     * Number of retries so far, passed to the error mapper with each failure; it is never reset.
     */
    private var retryCount = 0
    private var requestJob: Job? = null

    /** Loads team [teamId]'s page, unless it is loaded or loading already. */
    fun load(teamId: String) {
        // A repeat call for the same team is skipped unless the last result was an error; for
        // example, load("a") twice while Loading or Content makes one request.
        if (this.teamId == teamId && mutableState.value !is State.Error) return
        this.teamId = teamId
        request(teamId)
    }

    fun retry() {
        val teamId = teamId ?: return
        retryCount++
        request(teamId)
    }

    fun onStaffClick(staff: TipsStaffUi) {
        analyticsPlugin.trackEvent("Tips Staff Click")
        // trySend does not suspend, so a click handler can send without a coroutine.
        navigationChannel.trySend(TipsScreenState.Details(staff.id))
    }

    fun onSearchClick() {
        val teamId = teamId ?: return
        navigationChannel.trySend(TipsScreenState.Search(teamId))
    }

    private fun request(teamId: String) {
        // Cancelling the earlier job keeps a late, stale result from overwriting the state.
        requestJob?.cancel()
        mutableState.value = State.Loading
        requestJob = viewModelScope.launch {
            // Page 0 with an empty query asks for the first, unfiltered page.
            mutableState.value = when (val result = tipsSource.requestTips(teamId, 0, "")) {
                is TipsResult.SuccessResult -> {
                    analyticsPlugin.trackLoaded()
                    State.Content(contentMapper.map(result.data))
                }
                is TipsResult.ErrorResult -> {
                    analyticsPlugin.trackError()
                    State.Error(sharedMapper.mapError(result.error, retryCount))
                }
            }
        }
    }

    /** Loads the team [teamId], as the main fragment's id handler asks. */
    fun searchRequest(teamId: String) = load(teamId)
}
