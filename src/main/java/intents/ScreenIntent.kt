package intents

/** What a screen's content asks of its screen: here, that a picked value be taken. */
sealed class ScreenIntent {
    data class ValueSelected(val value: Any?) : ScreenIntent()
}
