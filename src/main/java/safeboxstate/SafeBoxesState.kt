package safeboxstate

/** What the Compose safe boxes info screen shows. */
sealed class SafeBoxesState {
    /** The boxes' pages, opened at [startIndex]. */
    data class Content(val items: List<SafeBoxItem>, val startIndex: Int) : SafeBoxesState()
}
