package carddeps

import app.analytics.AnalyticsTimer

/** What the card features share: the analytics timers. */
interface CardDependencies {
    fun getAnalyticsTimers(): AnalyticsTimer
}
