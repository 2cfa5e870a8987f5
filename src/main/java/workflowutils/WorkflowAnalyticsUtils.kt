package workflowutils

import enrichment.WorkflowEvent.EnrichedAnalyticsData
import workflowdata.WorkflowAnalyticsData

/** Helpers of the workflow analytics plugins. */
object WorkflowAnalyticsUtils {
    /** The change [transform] makes to an event's record, to hand to the next plugin. */
    @JvmStatic
    fun enrich(transform: (WorkflowAnalyticsData) -> WorkflowAnalyticsData): EnrichedAnalyticsData = EnrichedAnalyticsData(transform)
}
