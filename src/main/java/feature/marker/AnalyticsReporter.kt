/*
 * Feature marker that only exposes the given AnalyticsGateway as a public property.
 */
package feature.marker

import analytics.AnalyticsGateway

class AnalyticsReporter(
    val analyticsGateway: AnalyticsGateway
) : FeatureMarker
