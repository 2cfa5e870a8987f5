/*
 * Sends safe box workflow events directly to an AnalyticsGateway, naming them through
 * AnalyticsEventFactory with the current flow name. It also implements view callbacks that emit
 * fixed InitScreen events. Screen properties parsed by setLegacyScreenProperties are attached to
 * every event. Rental details stored by openDetails are attached only to the InitScreen event
 * named Continue, so openDetails must run before that event for its values to be sent.
 */
package app.ui.callbacks

import analytics.AnalyticsEvent
import analytics.AnalyticsParamFlag
import app.analytics.factory.AnalyticsEventFactory
import analytics.AnalyticsGateway
import app.util.text.substringAfterOrNull
import app.util.text.substringBeforeOrNull
import app.workflow.analytics.WorkflowAnalyticsHandler
import analytics.WorkflowAnalyticsPlugin
import app.workflow.data.WorkflowAnalyticsData

internal class SafeBoxWorkflowAnalytics(
    val baseWorkflowAnalyticsPlugin: WorkflowAnalyticsPlugin,
    private var flowName: String,
    private val analyticsGateway: AnalyticsGateway
) : ViewCallbacks,
    WorkflowAnalyticsPlugin {

    /**
     * Replaced as a whole on each setLegacyScreenProperties call; setScreenProperties does not
     * touch it.
     */
    private var screenProperties: HashMap<String, String> = hashMapOf()
    /**
     * Holds the last values passed to openDetails; nothing here clears them.
     */
    private val safeParams: HashMap<String, String> = hashMapOf()

    override fun hideKeyboard() {
        sendInitScreenEvent(this, "HintBanner Show")
    }

    override fun setScreenProperties(screenProperties: List<String>) {
        baseWorkflowAnalyticsPlugin.setScreenProperties(screenProperties)
    }

    override fun showProgress() {
        sendInitScreenEvent(this, "PaymentSource Change Click")
    }

    override fun openDetails(
        days: String,
        price: String,
        cost: String,
        discount: String
    ) {
        with(safeParams) {
            put("DaysAmount", days)
            put("Tarif", price)
            put("SummaRent", cost)
            put("Discount", discount)
        }
    }

    override fun trackWorkflowEvent(workflowAnalyticsData: WorkflowAnalyticsData) {
        // A null event or name counts as an empty string in the check, so only event InitScreen
        // with name Continue carries safeParams.
        sendEvent(workflowAnalyticsData.event,
            workflowAnalyticsData.name,
            workflowAnalyticsData.step,
            "Click",
            (workflowAnalyticsData.event ?: "") == "InitScreen" && (workflowAnalyticsData.name
                ?: "") == "Continue")
    }

    override fun onRetry() {
        sendInitScreenEvent(this, "HintBanner Close Click")
    }

    override fun updateWorkflowData(data: WorkflowAnalyticsData) {
        (baseWorkflowAnalyticsPlugin as WorkflowAnalyticsHandler).updateWorkflowData(
            data
        )
    }

    override fun setLegacyScreenProperties(screenProperties: List<String>) {
        val screenPropertiesMap = HashMap<String, String>()
        screenProperties.forEach {
            // Example: "Tarif:Base" yields Tarif=Base. An entry without a usable name or value is
            // skipped, and a repeated name keeps its last value.
            val paramName = it.substringBeforeOrNull(":").orEmpty()
            val paramValue = it.substringAfterOrNull(":").orEmpty()
            if (paramName.isNotBlank() && paramValue.isNotBlank()) {
                screenPropertiesMap[paramName] = paramValue
            }
        }
        this.screenProperties = screenPropertiesMap
    }

    override fun dismiss() {
        sendInitScreenEvent(this, "daysAmount Change Click")
    }

    override fun showWorkflowData(workflowAnalyticsData: WorkflowAnalyticsData) {
        sendEvent(workflowAnalyticsData.event,
            workflowAnalyticsData.name,
            workflowAnalyticsData.step,
            "Show",
            (workflowAnalyticsData.event ?: "") == "InitScreen" && (workflowAnalyticsData.name
                ?: "") == "Continue")
    }

    override fun setFlowName(newFlowName: String) {
        // Stored locally for events built here and also forwarded, so the wrapped plugin uses the
        // same flow name.
        flowName = newFlowName
        baseWorkflowAnalyticsPlugin.setFlowName(newFlowName)
    }

    private fun sendEvent(
        event: String?, name: String?, step: String?, type: String, isParams: Boolean
    ) {
        val safeEvent = AnalyticsEvent(
            AnalyticsEventFactory.create(
                event, name, step, type, "SafeBox" to flowName
            )
        )
        // Every attached parameter uses only the DEFAULT flag.
        val flags: Array<AnalyticsParamFlag> = arrayOf(AnalyticsParamFlag.DEFAULT)
        for ((k, v) in screenProperties) {
            safeEvent.addParam(k, v, *flags)
        }
        if (isParams) {
            for ((k, v) in safeParams) {
                safeEvent.addParam(k, v, *flags)
            }
        }
        analyticsGateway.track(safeEvent)
    }

    companion object {
        @JvmStatic
        private fun sendInitScreenEvent(analytics: SafeBoxWorkflowAnalytics, actionName: String) {
            // Always passes false, so these callback events never include safeParams; the action
            // string fills the type slot.
            analytics.sendEvent("InitScreen", null, null, actionName, false)
        }
    }

}
