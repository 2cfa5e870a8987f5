/*
 * Adds a source parameter to analytics events when the isRussian flag is on and a source has been
 * set.
 */
package app.tornenix.analytics

import analytics.AnalyticsGateway
import analytics.AnalyticsEvent
import app.featureflags.FeatureFlags

class TorneNixAnalyticsPlugin(val analyticsGateway: AnalyticsGateway, val featureToggle: FeatureFlags) {

    /**
     * Set to "reviewMore" by TorneNixWorkflowAnalytics after the review-more widget event.
     */
    var source : String? = null

    /**
     * The event is left unchanged when the flag is off or source is null.
     */
    fun addSourceParam(event: AnalyticsEvent ) {
        if (featureToggle.isRussian) {
            source?.let {
                event.addParam("source", it, true)
            }
        }
    }
}
