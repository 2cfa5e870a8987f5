package tipsresult

/** The outcome of a tips request: the loaded data or the error model the screen shows. */
sealed class TipsResult<out T, out E> {
    data class SuccessResult<out T>(val data: T) : TipsResult<T, Nothing>()

    data class ErrorResult<out E>(val error: E) : TipsResult<Nothing, E>()
}
