package events

/** What a screen tells its view model. */
sealed interface ScreenEvent {
    /** The client closed the screen's sheet. */
    data object Close : ScreenEvent
}
