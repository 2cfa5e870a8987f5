package alertstate

/** What a screen's message block tells the user: a warning, a piece of information or an error. */
sealed class AlertState {
    /** A warning with its text. */
    data class Warning(val text: String?) : AlertState()

    /** A plain piece of information. */
    object Info : AlertState()
}
