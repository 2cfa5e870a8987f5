package carddeps

import app.analytics.AnalyticsTimer

/** What the card features share: the analytics timers. */
interface CardDependencies {
    fun getAnalyticsTimers(): AnalyticsTimer

    /** Where the card screens send their analytics events; by default the app's analytics log. */
    fun getAnalyticsGateway(): analytics.AnalyticsGateway = object : analytics.AnalyticsGateway {}
}
