package result

/** The outcome of a load that the screen shows. */
sealed class ResultState {
    /** A load that gave [data]. */
    data class Success(val data: Any?) : ResultState()
}
