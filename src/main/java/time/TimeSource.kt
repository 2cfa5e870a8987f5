package time

/** The current time, in milliseconds since the epoch; a test hands in a fixed one. */
fun interface TimeSource {
    fun getCurrentTime(): Long

    companion object {
        @JvmField
        val SYSTEM: TimeSource = TimeSource { System.currentTimeMillis() }
    }
}
