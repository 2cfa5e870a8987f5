package app.workflow.utils

import app.workflow.data.WorkflowAnalyticsData

object WorkflowAnalyticsUtils {
    /** A copy of the data whose event name is rewritten by [eventNameModifier]; a missing name stays missing. */
    fun modifyEventName(
        workflowAnalyticsData: WorkflowAnalyticsData,
        eventNameModifier: (String) -> String,
    ): WorkflowAnalyticsData = workflowAnalyticsData.copy(name = workflowAnalyticsData.name?.let(eventNameModifier))
}
