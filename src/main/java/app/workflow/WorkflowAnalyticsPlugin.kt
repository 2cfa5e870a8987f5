/*
 * Reports a workflow's steps and errors to analytics, with a default that names each event after
 * the flow. Default keeps the flow name that setFlowName last gave and builds each event's text
 * from it and the data's event. Forwarded data and tracked events send the same text, and errors
 * add " Error".
 */
package app.workflow

import analytics.AnalyticsEvent
import analytics.AnalyticsGateway
import app.workflow.data.WorkflowAnalyticsData

/** Reports a workflow's steps and errors to analytics under the flow's name. */
interface WorkflowAnalyticsPlugin {
    fun forwardWorkflowData(workflowAnalyticsData: WorkflowAnalyticsData)
    fun forwardWorkflowError(data: WorkflowAnalyticsData)
    fun setFlowName(newFlowName: String)
    fun trackWorkflowEvent(data: WorkflowAnalyticsData)
    fun setScreenProperties(screenProperties: List<String>)

    /** Sends each step as "Workflow <flow> <event>" through [gateway]. */
    open class Default(private val gateway: AnalyticsGateway) : WorkflowAnalyticsPlugin {
        // Null until setFlowName is called, and interpolated as "null" until then, as in "Workflow
        // null Submit".
        private var flow: String? = null
        private var properties: List<String> = emptyList()

        // Sends exactly what trackWorkflowEvent sends.
        override fun forwardWorkflowData(workflowAnalyticsData: WorkflowAnalyticsData) = trackWorkflowEvent(workflowAnalyticsData)
        override fun forwardWorkflowError(data: WorkflowAnalyticsData) {
            // With flow "Loan" and event "Pay" this sends "Workflow Loan Pay Error"; a null event
            // reads "null".
            gateway.track(AnalyticsEvent("Workflow $flow ${data.event} Error"))
        }
        override fun setFlowName(newFlowName: String) { flow = newFlowName }
        override fun trackWorkflowEvent(data: WorkflowAnalyticsData) {
            gateway.track(AnalyticsEvent("Workflow $flow ${data.event}"))
        }
        override fun setScreenProperties(screenProperties: List<String>) { properties = screenProperties }
    }
}
