/*
 * Sealed set of screen events: initial load, list scrolling, exit, retry with a count, search
 * query, and a details request.
 */
package screen.flow

sealed interface Event {
    data object OnInitLoaded : Event

    data object OnListScrollInUse : Event

    data object OnExit : Event

    @JvmInline
    value class OnRetryCall(val count: Int) : Event

    @JvmInline
    value class OnSearch(val query: String) : Event

    @JvmInline
    value class OnShowDetailsScreen(val individualId: String) : Event
}
