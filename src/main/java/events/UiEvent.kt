package events

/**
 * Events that a list screen's rows send to their handler.
 */
sealed interface UiEvent {
    sealed interface Item : UiEvent {
        /** A row was chosen. */
        class Selected : Item
    }
}
