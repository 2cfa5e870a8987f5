package coveragestate

import banner.Banner
import banner.BannerState.BannerData
import listitems.ItemModel

/** What the coverage screen shows: loading, the contract's coverage list, or an error banner. */
sealed interface ContentState {
    data object Loading : ContentState

    /** The coverage list of a contract under the response's [title] and [subtitle]. */
    data class Loaded(val title: String, val subtitle: String?, val items: List<ItemModel>) : ContentState

    /** No contract could be resolved: the empty-state banner. */
    data class Error(val banner: Banner.State) : ContentState

    /** A connection failure's banner. */
    data class ErrorState(val data: BannerData) : ContentState

    /** The insurance server's, or any other, failure banner. */
    data class FailureState(val data: BannerData) : ContentState
}
