package workflow.analytics.ext

import workflow.analytics.model.WorkflowAnalyticsData
import workflow.analytics.model.WorkflowAnalyticsEventBuilder

/** A copy of this event with what [block] adds (categories, properties). */
fun WorkflowAnalyticsData.withAdditionalProperties(block: (WorkflowAnalyticsEventBuilder) -> Unit): WorkflowAnalyticsData =
    WorkflowAnalyticsEventBuilder.from(this).also(block).build()
