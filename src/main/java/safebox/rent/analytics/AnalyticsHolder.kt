package safebox.rent.analytics

import analytics.AnalyticsGateway

/**
 * Holds the gateway only and exposes it publicly.
 */
class AnalyticsHolder(
    val analyticsGateway: AnalyticsGateway
)
