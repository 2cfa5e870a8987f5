package workflow.analytics

import workflow.analytics.model.WorkflowAnalyticsData

/** Receives a workflow's life events (started, updated, finished) and the current screen's analytics properties. */
interface WorkflowAnalyticsPlugin {

    fun trackWorkflowStarted(workflowAnalyticsData: WorkflowAnalyticsData)

    fun trackWorkflowUpdated(workflowAnalyticsData: WorkflowAnalyticsData)

    fun trackWorkflowFinished(workflowAnalyticsData: WorkflowAnalyticsData)

    /** The current screen's properties, each "key:value". */
    fun updateScreenData(screenProperties: List<String>)
}
