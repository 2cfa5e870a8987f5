package base

/** What a data screen shows: its loading state, its content, or the error that stopped the load. */
sealed class ScreenState<out T> {
    object Loading : ScreenState<Nothing>()
    data class Content<T>(val data: T) : ScreenState<T>()
    data class Error(val message: String) : ScreenState<Nothing>()
}
