/*
 * Saves the current time in a LongValueStore, then reports whether more than a given interval has
 * passed since that saved value.
 */
package app.status

import selltimer.SellTimer
import timesource.TimeSource

class BrivoZoSellTimer(
    private val mobileBankBrivoZoSellPreferences: LongValueStore,
    private val timeSource: TimeSource,
) : SellTimer {

    override fun saveCurrentTime() {
        mobileBankBrivoZoSellPreferences.setDuration(timeSource.getCurrentTime())
    }

    override fun isIntervalElapsed(intervalMs: Long): Boolean {
        val savedDate = mobileBankBrivoZoSellPreferences.getDuration()
        val currentTime = timeSource.getCurrentTime()
        // The result is true when the stored value is not positive, when intervalMs is zero or
        // less, or when strictly more than intervalMs has passed. For example, saved 1000 and now
        // 5000 give 4000: an interval of 3000 returns true, and an interval of 4000 returns false.
        return savedDate <= 0 ||
            intervalMs <= 0 ||
            currentTime - savedDate > intervalMs
    }
}
