package landlords.analytics

import analytics.AnalyticsPlugin

/** The landlords settings screen's analytics (its hide and estate-update events). */
class LandlordsAnalytics : AnalyticsPlugin()
