package app.workflow.data

/** What a workflow step reports to analytics: the event, its name and the step it happened on. */
data class WorkflowAnalyticsData(
    val event: String?,
    val name: String?,
    val step: String?,
)
