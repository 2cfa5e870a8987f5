package commission

/** Why the commission on a tip could not be had. */
sealed class CommissionError {
    /** No answer, or one without the amount. */
    data object DefaultError : CommissionError()
}
