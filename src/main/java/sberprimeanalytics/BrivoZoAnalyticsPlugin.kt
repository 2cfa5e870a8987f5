package sberprimeanalytics

import analytics.AnalyticsGateway
import analytics.AnalyticsManager

/** The BrivoZo subscription's analytics: its events go through [tracker]. */
class BrivoZoAnalyticsPlugin @JvmOverloads constructor(
    val tracker: AnalyticsGateway = AnalyticsManager(),
)
