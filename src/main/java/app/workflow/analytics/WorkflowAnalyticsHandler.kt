package app.workflow.analytics

import app.workflow.data.WorkflowAnalyticsData

/** Keeps the analytics data of the workflow step shown, which later events are sent with. */
interface WorkflowAnalyticsHandler {
    fun updateWorkflowData(data: WorkflowAnalyticsData)
}
