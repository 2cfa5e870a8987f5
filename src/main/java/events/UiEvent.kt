package events

/**
 * Events that a list screen's rows send to their handler.
 */
sealed interface UiEvent {
    sealed interface Item : UiEvent {
        /** The row with this id was chosen. */
        data class Selected(val id: String) : Item
    }
}
