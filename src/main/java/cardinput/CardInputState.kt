package cardinput

/** The card number field's description line: a hint while the input is valid, or an error. */
sealed class CardInputState {
    abstract val text: String

    data class ValidState(override val text: String) : CardInputState()

    data class ErrorState(override val text: String) : CardInputState()
}
