package items

import places.PlaceFinder

/** What an item source has to show now: its content, or nothing. */
sealed class ItemState {
    /** The item's [content], placed in the summary by [placeFinder]. */
    data class Content(val content: Any, val placeFinder: PlaceFinder) : ItemState()

    /** Nothing to show. */
    object Empty : ItemState()
}
