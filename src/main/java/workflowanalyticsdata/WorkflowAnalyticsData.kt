package workflowanalyticsdata

/** One analytics record of a workflow: the same type as [workflowdata.WorkflowAnalyticsData]. */
typealias WorkflowAnalyticsData = workflowdata.WorkflowAnalyticsData
