package selltimer

/** Remembers when an offer was last shown, and tells whether it may be shown again. */
interface SellTimer {
    fun saveCurrentTime()

    fun isIntervalElapsed(intervalMs: Long): Boolean
}
