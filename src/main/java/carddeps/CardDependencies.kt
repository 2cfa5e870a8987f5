package carddeps

import app.analytics.AnalyticsTimer

/** What the card features share: the analytics timers. */
interface CardDependencies {
    fun getAnalyticsTimers(): AnalyticsTimer

    /** Where the card features send their analytics events. */
    fun getAnalyticsGateway(): analytics.AnalyticsGateway = analytics.AnalyticsGateway.LOG
}
