package alertstate

/** An error shown in a screen's message block, with its text. */
data class ErrorState(val text: String?) : AlertState()
