package tracking

import analytics.AnalyticsGateway

/** A screen's analytics tracker, as the analytics tracking API hands it out: its events go through [logger]. */
class AnalyticsTracker @JvmOverloads constructor(logger: AnalyticsGateway = AnalyticsGateway.LOG) : Tracker(logger)
