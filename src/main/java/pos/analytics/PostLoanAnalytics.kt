/*
 * Sends post-loan events to the gateway under names starting with "MobilePOS postLoanFlow".
 */
package pos.analytics

import analytics.AnalyticsGateway
import analytics.AnalyticsEvent
import poslauncher.PosLauncherDataProvider
import java.util.SortedMap

class PostLoanAnalytics(
    val gateway: AnalyticsGateway,
    val posLauncherDataProvider: PosLauncherDataProvider
) {
    public fun trackEvent(event: String, details: String? = null, extras: SortedMap<String, String>? = null) {
        // A null `details` is dropped, so trackEvent("Open") gives "MobilePOS postLoanFlow Open".
        val eventName: String = sequenceOf("MobilePOS", "postLoanFlow", event, details).filterNotNull().joinToString(separator = " ")
        val analyticsEvent: AnalyticsEvent = AnalyticsEvent(eventName)

        if (extras != null) {
            analyticsEvent.addProperties(extras)
        }

        this.gateway.track(analyticsEvent)
    }
}
