/*
 * Sends storefront events named "MobilePOS" followed by whichever of category, action and name are
 * non-null.
 */
package pos.analytics

import analytics.AnalyticsGateway
import analytics.AnalyticsManager
import analytics.AnalyticsEvent
import toggle.PointOfSaleStorefrontFeatureToggle
import java.util.SortedMap

class StorefrontAnalytics(
    val gateway: AnalyticsGateway,
    val paramManager: AnalyticsManager,
    val pointOfSaleStorefrontFeatureToggle: PointOfSaleStorefrontFeatureToggle
) {
    fun trackEventWithDefaults(
        category: String? = null, action: String? = null, name: String? = null, custom: SortedMap<String, out String>? = null
    ) {
        trackEvent(category, action, name, custom)
    }

    fun trackPartnerClick(partnerName: String, partnerUrl: String) {
        // The sorted map orders the properties as isSinglePage, partnerName, url, and the event
        // name becomes "MobilePOS Storefront Partner Click".
        val custom: SortedMap<String, out String> = sortedMapOf("partnerName" to partnerName,"url" to partnerUrl, "isSinglePage" to "true")
        trackEvent("Storefront", "Partner", "Click", custom)
    }

    fun trackEvent(category: String?, action: String?, name: String?, custom: SortedMap<String, out String>?) {
        // Null parts are skipped, so a call with all defaults sends the bare name "MobilePOS".
        val eventName: String = sequenceOf<String?>("MobilePOS", category, action, name).filterNotNull().joinToString(separator = " ")
        val analyticsEvent: AnalyticsEvent = AnalyticsEvent(eventName)
        if (custom != null) {
            analyticsEvent.addProperties(custom)
        }


        this.gateway.track(analyticsEvent)
    }
}
