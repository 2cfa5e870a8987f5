package result

/** How a load ended. */
sealed class LoadResult {
    /** The load failed; [payload] is what came back with the failure, if anything. */
    class Failure(val payload: Any?) : LoadResult()
}
