/*
 * Wraps another workflow analytics plugin and forwards most calls to it unchanged, while
 * remembering the dialog and error parameters reported through showDialog and showError. When a
 * later trackWorkflowEvent carries the same name as the event those calls recorded, the event name
 * is extended with the collected parameters before it is forwarded. onClose drops the parameters,
 * so later events pass through as they are.
 */
package app.feature.messages

import app.workflow.analytics.WorkflowAnalyticsHandler
import analytics.WorkflowAnalyticsPlugin
import app.workflow.data.WorkflowAnalyticsData
import app.workflow.utils.WorkflowAnalyticsUtils
import java.util.SortedMap

class WorkflowScreenAnalytics(private val baseAnalyticPlugin: WorkflowAnalyticsPlugin) : MessageRouter,
    WorkflowAnalyticsPlugin {

    /**
     * Event name given by the most recent showError or showDialog call; onClose does not reset it.
     */
    private var currentEventName: String? = null
    /**
     * Kept sorted by key, so appended parameters always appear in alphabetical key order, and a
     * repeated key overwrites its earlier value.
     */
    private val sortedParams: SortedMap<String, String> = sortedMapOf()

    override fun setScreenProperties(screenProperties: List<String>) {
        baseAnalyticPlugin.setScreenProperties(screenProperties)
    }

    override fun trackWorkflowEvent(workflowAnalyticsData: WorkflowAnalyticsData) {
        // Example: after showDialog("amount", "100", "Pay") and showDialog("dialogType", "x",
        // "Pay"), tracking an event named Pay makes the modifier append " amount 100" to what it
        // receives. Keys starting with "dialog", in any letter case, are left out.
        if (sortedParams.isEmpty() || workflowAnalyticsData.name != currentEventName) {
            baseAnalyticPlugin.trackWorkflowEvent(workflowAnalyticsData)
        } else {
            baseAnalyticPlugin.trackWorkflowEvent(
                WorkflowAnalyticsUtils.modifyEventName(
                    workflowAnalyticsData = workflowAnalyticsData,
                    eventNameModifier = { data ->
                        """$data ${
                            sortedParams.filterNot {
                                it.key.startsWith("dialog", true)
                            }.map { "${it.key} ${it.value}" }.joinToString(" ")
                        }"""
                    }
                )
            )
        }
    }

    /**
     * Requires baseAnalyticPlugin to also implement WorkflowAnalyticsHandler, otherwise the cast
     * throws ClassCastException; showWorkflowData has the same requirement.
     */
    override fun updateWorkflowData(data: WorkflowAnalyticsData) {
        (baseAnalyticPlugin as WorkflowAnalyticsHandler).updateWorkflowData(data)
    }

    @Deprecated(
        message = "Использовать {@link #updateCurrentScreenData}, " +
                "тк данный метод не вызывается при переходе на другой локальный экран"
    )
    override fun setLegacyScreenProperties(screenProperties: List<String>) {
        baseAnalyticPlugin.setLegacyScreenProperties(screenProperties)
    }

    override fun onClose() {
        sortedParams.clear()
    }

    override fun showWorkflowData(workflowAnalyticsData: WorkflowAnalyticsData) {
        (baseAnalyticPlugin as WorkflowAnalyticsHandler).showWorkflowData(workflowAnalyticsData)
    }

    override fun setFlowName(newFlowName: String) {
        baseAnalyticPlugin.setFlowName(newFlowName)
    }

    override fun showError(paramName: String, eventName: String) {
        currentEventName = eventName
        sortedParams[paramName] = "userInteraction"
    }

    override fun showDialog(paramName: String, paramValue: String, eventName: String) {
        currentEventName = eventName
        sortedParams[paramName] = paramValue
    }
}
