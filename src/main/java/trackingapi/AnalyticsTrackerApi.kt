package trackingapi

import tracking.AnalyticsTracker

/** The feature API of the analytics tracking: the tracker that screens track their events with. */
interface AnalyticsTrackerApi {
    fun getAnalyticsTracker(): AnalyticsTracker
}
