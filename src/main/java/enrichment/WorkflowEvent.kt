package enrichment

import workflowdata.WorkflowAnalyticsData

/** The analytics events of a workflow as the plugins pass them along. */
object WorkflowEvent {

    /** A change a plugin makes to the record of an event before it is sent (more attributes...). */
    class EnrichedAnalyticsData(private val transform: (WorkflowAnalyticsData) -> WorkflowAnalyticsData) {
        fun applyTo(data: WorkflowAnalyticsData): WorkflowAnalyticsData = transform(data)
    }
}
