package mapobjects

import sorting.SortParameter

/** Stand-in for an event of the non-clients' map object list, a feature the first commit doesn't hold. */
sealed class MapObjectsListEvent {
    /** The list is to be sorted by [parameter]. */
    data class SortChanged(val parameter: SortParameter) : MapObjectsListEvent()
}
