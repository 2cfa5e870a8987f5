/*
 * Implements OpsAnalytics by sending each tracked action as a named event through the
 * AnalyticsGateway. Several methods build the name by inserting an id into fixed text. The class
 * keeps no state besides the gateway, so its calls can run in any order. Screen-show and
 * widget-click names use the upper-case OPSDIGITAL prefix, while the other events use mixed case.
 */
package app.ops.analytics

import analytics.AnalyticsCategory
import analytics.AnalyticsGateway
import analytics.AnalyticsEvent
import analytics.event.ParameterSource
import opsapi.OpsAnalytics
import unnamed.StringBuilderHelper

class OpsAnalyticsTracker(
    val analyticsGateway: AnalyticsGateway
) : OpsAnalytics {

    override fun trackPensionProductsDeeplinkOpen() {
        analyticsGateway.trackEvent("OPSDigital Pension Products Deeplink Open")
    }

    fun trackPensionCardLaunch() {
        val event: AnalyticsEvent =
            StringBuilderHelper.createEvent("ippDeeplink", "source", "OPSDigital Pension Product Card Launch")
        // Adds a source parameter with value ippDeeplink to the created event before it is sent.
        event.addParam("source", "ippDeeplink", true)
        analyticsGateway.trackEvent(event)
    }

    fun trackBaseEvent(baseEventData: ParameterSource) {
        // A ParameterSource with a null name sends nothing, because the elvis operator returns
        // early.
        val event = baseEventData.name ?: return
        analyticsGateway.trackEvent(event)
    }

    override fun trackScreenShow(screenId: String) {
        // Example: screenId "Main" sends "OPSDIGITAL Main Screen Show".
        analyticsGateway.trackEvent("OPSDIGITAL $screenId Screen Show")
    }

	override fun trackOpsCardDeeplinkOpen() {
		analyticsGateway.trackEvent("OPSDigital OPS Card Deeplink Open")
	}

    fun trackItemDisplayed(itemID: String) {
        analyticsGateway.trackEvent("OPSDigital $itemID Displayed")
    }

    fun trackWidgetClickWithType(widgetID: String, type: String) {
        // Unlike trackWidgetClick, this attaches the type in the DEFAULT category. For example,
        // widgetID "A" with type "b" sends "OPSDIGITAL A Widget Click" with {type=b}.
        analyticsGateway.trackEvent(
            "OPSDIGITAL " + widgetID + " Widget Click",
            AnalyticsCategory.DEFAULT,
            sortedMapOf("type" to type))
    }

    fun trackWidgetClick(widgetID: String) {
        analyticsGateway.trackEvent("OPSDIGITAL $widgetID Widget Click")
    }

    fun trackSavingsSectionDisplayed() {
        analyticsGateway.trackEvent("OPSDigital Section On Savings Displayed")
    }

}
