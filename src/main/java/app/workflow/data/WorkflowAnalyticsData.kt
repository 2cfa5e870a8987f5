package app.workflow.data

/** What a workflow step reports to analytics: its event. */
open class WorkflowAnalyticsData(private val event: String?) {
    fun getEvent(): String? = event
}
