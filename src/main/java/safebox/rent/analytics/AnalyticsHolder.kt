package safebox.rent.analytics

import tracking.AnalyticsGateway

/**
 * Holds the gateway only and exposes it publicly.
 */
class AnalyticsHolder(
    val analyticsGateway: AnalyticsGateway
)
