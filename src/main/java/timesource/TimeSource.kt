package timesource

/** The current time, in milliseconds. */
fun interface TimeSource {
    fun getCurrentTime(): Long

    companion object {
        @JvmField
        val SYSTEM: TimeSource = TimeSource { System.currentTimeMillis() }
    }
}
