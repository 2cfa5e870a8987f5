package analytics

import app.workflow.data.WorkflowAnalyticsData

/**
 * Receives a workflow's analytics: the screen's properties, the flow's name, and each event the
 * workflow tracks or shows.
 */
interface WorkflowAnalyticsPlugin {

    fun setScreenProperties(screenProperties: List<String>)

    /** The older form of [setScreenProperties], not called on a move to another local screen. */
    fun setLegacyScreenProperties(screenProperties: List<String>)

    fun setFlowName(newFlowName: String)

    /** An event the user caused (a click). */
    fun trackWorkflowEvent(workflowAnalyticsData: WorkflowAnalyticsData)

    /** An event of something shown. */
    fun showWorkflowData(workflowAnalyticsData: WorkflowAnalyticsData)

    fun updateWorkflowData(data: WorkflowAnalyticsData)

    /** An analytics [event] a widget sends, tracked as a workflow event of that name. */
    fun trackEvent(event: analyticsmodel.AnalyticsData.Event) = trackWorkflowEvent(app.workflow.data.WorkflowAnalyticsData(event.name))
}
