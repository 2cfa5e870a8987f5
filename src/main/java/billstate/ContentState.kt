package billstate

import animation.AnimationData

/**
 * What the bill list shows below its header: the loader (with its animation once loaded), the
 * bills, the next page loading, or the empty list (with or without filters chosen).
 */
sealed interface ContentState {
    class Loading(val animation: AnimationData?) : ContentState

    /** The bills are shown; [animation] is the loader's animation when it was loaded first. */
    open class Loaded(val animation: AnimationData? = null) : ContentState {
        /** The bills shown with no animation pending. */
        companion object : Loaded()
    }

    object Refreshing : ContentState

    /** No bill matches the chosen filters. */
    object NoResults : ContentState

    /** The self-employed has no bills yet. */
    object Empty : ContentState
}
