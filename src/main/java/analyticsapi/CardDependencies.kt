package analyticsapi

import analytics.AnalyticsManager

/** The card features' shared dependencies that screens read from the service locator. */
interface CardDependencies {
    val analyticsManager: AnalyticsManager
}
