package retry

/** A screen that can run again what failed on it. */
interface RetryableScreen {
    fun retry()
}
