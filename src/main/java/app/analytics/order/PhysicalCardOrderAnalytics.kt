/*
 * Wraps a WorkflowAnalyticsPlugin, delegating that interface to it, and takes over show and click
 * tracking once screen properties are stored: those events are then built here and sent through
 * the gateway with every stored property attached, while with an empty map they go to the wrapped
 * plugin. The ViewActions callbacks always send through the gateway, using the event name from the
 * last onShow. So updateScreenProperties must run before onShow or onClick for the local route to
 * be chosen, and onShow must run before the other callbacks for them to carry an event name.
 */
package app.analytics.order

import analytics.AnalyticsEventBuilder
import analytics.AnalyticsGateway
import analyticsnames.AnalyticsEventFactory
import textutils.TextUtils
import workflowanalytics.WorkflowAnalyticsPlugin
import workflowanalyticsdata.WorkflowAnalyticsData
import java.util.SortedMap

internal class PhysicalCardOrderAnalytics(
    private val analyticsPlugin: WorkflowAnalyticsPlugin,
    private val analyticsGateway: AnalyticsGateway,
) : ViewActions, WorkflowAnalyticsPlugin by analyticsPlugin {

    /**
     * Replaced as a whole by updateScreenProperties and never merged; an empty map sends show and
     * click events to the wrapped plugin.
     */
    private var screenProperties: HashMap<String, String> = HashMap()
    /**
     * Stays null until the first onShow, and until then sendEvent receives a null event.
     */
    private var currentEvent: String? = null

    /**
     * Only forwards; unlike updateScreenProperties, it does not fill the local map.
     */
    override fun trackScreenProperties(screenProperties: List<String>) {
        analyticsPlugin.trackScreenProperties(screenProperties)
    }

    override fun updateScreenProperties(screenProperties: List<String>) {
        val map: HashMap<String, String> = HashMap()

        // Each item is split around ":" by the TextUtils helpers; items with a blank key, or an
        // empty or null value, are dropped, and a later item with the same key overwrites an
        // earlier one.
        for (propertyItem in screenProperties) {
            val key = TextUtils.substringBeforeOrNull(propertyItem, ":")
            val value = TextUtils.substringAfterOrNull(propertyItem, ":")
            if (!key.isNullOrBlank() && !value.isNullOrEmpty()) {
                map[key] = value
            }
        }

        // Properties from the previous screen are discarded, not kept alongside the new ones.
        this.screenProperties = map
    }

    /**
     * The given name is ignored, and the wrapped plugin always receives "Order".
     */
    override fun onFlowNameChanged(newFlowName: String) {
        analyticsPlugin.onFlowNameChanged(FLOW_NAME)
    }

    override fun onShow(data: WorkflowAnalyticsData) {
        if (screenProperties.isNotEmpty()) {
            sendEvent(data.event, action = ACTION_SHOW)
        } else {
            analyticsPlugin.onShow(data)
        }

        // Set on both routes, so the callbacks below follow the last shown screen even when it was
        // tracked by the wrapped plugin.
        currentEvent = data.event
    }

    override fun onClick(data: WorkflowAnalyticsData) {
        if (screenProperties.isNotEmpty()) {
            sendEvent(data.event, data.name, data.elementText(), action = ACTION_CLICK)
        } else {
            analyticsPlugin.onClick(data)
        }
    }

    override fun trackEvent(data: WorkflowAnalyticsData) {
        analyticsPlugin.trackEvent(data)
    }

    override fun onStop() {
        sendEvent(currentEvent, action = ACTION_BACK_CLICK)
    }

    override fun onStart() {
        // Reported as a value change of the element "HolderName" on the current screen.
        sendEvent(currentEvent, "HolderName", action = ACTION_VALUE_CHANGE)
    }

    /**
     * The element name is "Kandinsky" or "Segment" depending on the flag, and the chosen name goes
     * in the sorted property map under "Click".
     */
    override fun setChecked(name: String, isKandinsky: Boolean) {
        sendEvent(
            currentEvent,
            if (isKandinsky) "Kandinsky" else "Segment",
            map = sortedMapOf("Click" to name),
            action = ACTION_DESIGN_CLICK
        )
    }

    /**
     * Builds the event name with AnalyticsEventFactory from the screen event, optional element
     * name and text, the action and the "Physical Card"/"Order" pair. It then sets the optional
     * map as properties and adds each stored screen property as a parameter.
     */
    private fun sendEvent(
        event: String?,
        elementName: String? = null,
        elementText: String? = null,
        map: SortedMap<String, String>? = null,
        action: String
    ) {
        val builder = AnalyticsEventBuilder().apply {
            this.event = AnalyticsEventFactory.buildEventName(
                event,
                elementName,
                elementText,
                action,
                Pair(CATEGORY_PHYSICAL_CARD, FLOW_NAME)
            )
        }
        val analyticsEvent = builder.build()
        if (map != null) {
            analyticsEvent.setProperties(map)
        }

        if (screenProperties.isNotEmpty()) {
            screenProperties.forEach { property ->
                analyticsEvent.addParameter(property.key, property.value, false)
            }
        }

        analyticsGateway.send(analyticsEvent)
    }

    companion object {
        private const val CATEGORY_PHYSICAL_CARD = "Physical Card"
        private const val FLOW_NAME = "Order"
        private const val ACTION_CLICK = "Click"
        private const val ACTION_BACK_CLICK = "Back Click"
        private const val ACTION_SHOW = "Show"
        private const val ACTION_VALUE_CHANGE = "Value Change"
        private const val ACTION_DESIGN_CLICK = "Design Click"
    }

}
