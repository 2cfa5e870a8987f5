package tracking

import analytics.AnalyticsGateway

/** A feature's analytics tracker: its events go through [logger]. */
open class Tracker @JvmOverloads constructor(
    val logger: AnalyticsGateway = AnalyticsGateway.LOG,
)
