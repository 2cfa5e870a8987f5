/*
 * Wraps a WorkflowAnalyticsPlugin and delegates most calls to it. On top of that it builds
 * loan-flow events whose names start with "MobilePOS" and sends them to an AnalyticsGateway. It
 * remembers the flow name and partner name. Workflow events go to the wrapped plugin unless a
 * partner is known or the loan-flow timer has a positive elapsed time. In those cases it sends its
 * own "Show" event carrying time and partner properties.
 */
package pos.analytics

import analytics.AnalyticsCategory
import analytics.AnalyticsGateway
import app.analytics.AnalyticsTimer
import analytics.AnalyticsEvent
import app.workflow.WorkflowAnalyticsPlugin
import app.workflow.data.WorkflowAnalyticsData
import pos.workflow.PartnerPropertiesListener
import java.util.SortedMap

class PosLoanFlowAnalytics(val mutableWorkflowAnalyticsPlugin: WorkflowAnalyticsPlugin, val gateway: AnalyticsGateway, val analyticsTimer: AnalyticsTimer) : WorkflowAnalyticsPlugin by mutableWorkflowAnalyticsPlugin, PartnerPropertiesListener {
    override fun forwardWorkflowData(workflowAnalyticsData: WorkflowAnalyticsData) {
        this.mutableWorkflowAnalyticsPlugin.forwardWorkflowData(workflowAnalyticsData)
    }

    override fun forwardWorkflowError(data: WorkflowAnalyticsData) {
        this.mutableWorkflowAnalyticsPlugin.forwardWorkflowError(data)
    }

    var partnerName: String? = null
    /**
     * The setter is renamed on the JVM because a generated setFlowName(String) would clash with
     * the overridden `setFlowName`.
     */
    @set:JvmName("storeFlowName") var flowName: String? = null
    var screenName: String? = null

    /**
     * The value is kept locally for event names and also forwarded to the wrapped plugin.
     */
    public override fun setFlowName(newFlowName: String) {
        this.flowName = newFlowName
        this.mutableWorkflowAnalyticsPlugin.setFlowName(newFlowName)
    }

    public fun trackEventWithDefaults(
        category: String, action: String, name: String? = null, custom: SortedMap<String, out String>? = null
    ) {
        this.trackEvent(category, action, name, custom)
    }

    public fun trackLoanOpen() {
        this.trackEventWithDefaults("mobilePosLoanFlow", "ApOpen")
    }

    public fun trackPostLoanOpen() {
        this.trackEventWithDefaults("postLoanFlow", "ApOpen")
    }

    public fun trackUnauthShow() {
        this.trackEventWithDefaults("mobilePosLoanFlow", "ApUn", "Show")
    }

    public fun trackDeeplinkFe() {
        this.trackEventWithDefaults("mobilePosLoanFlow", "Deeplink FE")
    }

    public fun trackDeeplinkLnl() {
        this.trackEventWithDefaults("mobilePosLoanFlow", "Deeplink LNL")
    }

    public fun trackLoanTime(time: Long) {
        // The duration is sent as a string property, for example {time=1500}.
        this.trackEventWithDefaults("mobilePosLoanFlow", "Deeplink LL", null, sortedMapOf("time" to time.toString()))
    }

    public fun trackDeeplinkFne() {
        this.trackEventWithDefaults("mobilePosLoanFlow", "Deeplink FNE")
    }

    public fun trackInsuranceToggle(action: String? = null, isOn: Boolean) {
        // An explicit action replaces the whole name. Otherwise null fields are interpolated as
        // text, so a flow "F" without a screen gives "MobilePOS F null Insurance".
        val eventName: String = action ?: "MobilePOS ${this.flowName} ${this.screenName} Insurance"
        val analyticsEvent: AnalyticsEvent = AnalyticsEvent(eventName, listOf<AnalyticsCategory>(AnalyticsCategory.SECONDARY))

        analyticsEvent.addProperties(sortedMapOf("isOn" to isOn.toString()))
        this.gateway.track(analyticsEvent)
    }

    public fun trackEvent(
        category: String?, action: String?, name: String?, custom: SortedMap<String, out String>?
    ) {
        // `toString()` turns a null category or action into "null", so `filterNotNull` can only
        // drop `name`. For example, trackLoanOpen() gives "MobilePOS mobilePosLoanFlow ApOpen" and
        // trackUnauthShow() gives "MobilePOS mobilePosLoanFlow ApUn Show".
        val eventName: String = sequenceOf<String?>("MobilePOS", category.toString(), action.toString(), name).filterNotNull().joinToString(separator = " ")
        val analyticsEvent: AnalyticsEvent = AnalyticsEvent(eventName)
        if (custom != null) {
            analyticsEvent.addProperties(custom)
        }


        this.gateway.track(analyticsEvent)
    }

    public fun trackPlainEvent(
        analyticsEventProperty: String, custom: SortedMap<String, out String>?
    ) {
        // Unlike `trackEvent`, the name is used as given and the event is marked SECONDARY.
        val analyticsEvent: AnalyticsEvent = AnalyticsEvent(analyticsEventProperty, listOf<AnalyticsCategory>(AnalyticsCategory.SECONDARY))
        if (custom != null) {
            analyticsEvent.addProperties(custom)
        }


        this.gateway.track(analyticsEvent)
    }

    override fun trackWorkflowEvent(data: WorkflowAnalyticsData) {
        val duration: Long = this.analyticsTimer.getElapsed("posAnalyticsTimerLoanFlow")
        // With no partner and an elapsed time of zero or less, the wrapped plugin handles the
        // event unchanged.
        if (this.partnerName == null && duration <= 0L) {
            this.mutableWorkflowAnalyticsPlugin.trackWorkflowEvent(data)
            return

        }


        val event: String? = data.event
        val partner: String? = this.partnerName
        val category: String? = this.flowName
        val custom: SortedMap<String, String> = sortedMapOf<String, String>()
        // With a partner set, an elapsed time of 0 is still sent as "0", but a negative one is
        // omitted.
        if (duration >= 0) {
            custom.put("time", duration.toString())
        }

        if (partner != null) {
            custom.put("partnerName", partner)
        }


        // For example, flow "F", event "E", partner "P" and 1200 elapsed give "MobilePOS F E Show"
        // with {partnerName=P, time=1200}.
        this.trackEvent(category, event, "Show", custom)
    }

    override fun setPartnerProperties(screenProperties: List<String>) {
        // An empty list clears the partner and brings back delegation when the timer is also not
        // positive.
        this.partnerName = screenProperties.firstOrNull()
    }

    override fun setScreenProperties(screenProperties: List<String>) {
        // Only forwarded; `screenName` is not updated here.
        this.mutableWorkflowAnalyticsPlugin.setScreenProperties(screenProperties)
    }
}
