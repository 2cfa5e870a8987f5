package callresult

/** The outcome of a call: its value, or the error that stopped it. */
sealed class CallResult<out T, out E> {

    data class Success<out T>(val value: T) : CallResult<T, Nothing>()

    data class Failure<out E>(val error: E) : CallResult<Nothing, E>()
}
