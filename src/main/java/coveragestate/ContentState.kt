package coveragestate

import banner.Banner
import banner.BannerState.BannerData
import compound.InsuranceItem

/** What the coverage screen shows: loading, the contract's coverage list, or an error banner. */
sealed interface ContentState {
    data object LoadingState : ContentState

    /** The coverage list of a contract under the response's [title] and [subtitle]. */
    data class ContentLoadedState(val title: String, val subtitle: String?, val items: List<InsuranceItem>) : ContentState

    /** A connection failure's banner. */
    data class ErrorState(val data: BannerData) : ContentState

    /** The insurance server's, or any other, failure banner. */
    data class FailureState(val data: BannerData) : ContentState

    companion object {
        /** No contract could be resolved: the empty-state [banner], shown as the error banner. */
        fun Error(banner: Banner.State): ContentState = with(banner) {
            ErrorState(BannerData(title, description, imageSource, buttonText, scaleFactor))
        }
    }
}
