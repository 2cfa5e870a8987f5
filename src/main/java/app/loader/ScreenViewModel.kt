package app.loader

import app.list2.PageState
import errorstatus.BannerState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the onboarding's Compose screen reads from its view model: the page to show (null while it
 * loads), the error banner, when to play the list's scroll hint, and the actions of its offer card
 * and banner.
 */
interface ScreenViewModel {
    val screenState: StateFlow<PageState?>
    val uiState: StateFlow<BannerState?>
    val scrollHintEvents: Flow<Unit>

    /** Each Unit sent here closes the screen. */
    val closeEvents: Channel<Unit>

    /** The offer card's tap: goes on to the offered option. */
    fun accept()

    /** Leaves the onboarding (the card's and the error banner's close). */
    fun close()
}
