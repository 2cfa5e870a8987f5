package events

/** What a screen tells its view model. */
sealed interface ScreenEvent {
    /** The client closed the screen's sheet. */
    data object Close : ScreenEvent

    /** The screen's page state changed (a page was shown), for its analytics. */
    data class State(val state: notifications.PageState) : ScreenEvent
}
