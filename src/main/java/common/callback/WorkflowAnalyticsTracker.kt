/*
 * Logs each result straight to the analytics gateway as a DEFAULT-category event named after the
 * result, while workflow plugin calls are delegated unchanged.
 */
package common.callback

import analytics.AnalyticsEvent
import workflow.analytics.WorkflowAnalyticsPlugin
import analytics.AnalyticsCategory
import analytics.AnalyticsGateway

class WorkflowAnalyticsTracker(
    private val workflowAnalyticsPlugin: WorkflowAnalyticsPlugin,
    private val analyticsGateway: AnalyticsGateway,
): ResultCallback,
    WorkflowAnalyticsPlugin by workflowAnalyticsPlugin {

    override fun onResult(name: String, docTypeCode: String?) {
        analyticsGateway.logEvent(
            event = AnalyticsEvent(name, AnalyticsCategory.DEFAULT).apply {
                // A null or blank code is left off rather than sent as an empty property.
                if (!docTypeCode.isNullOrBlank()) {
                    addProperty("docTypeCodeValue", docTypeCode, true)
                }
            }
        )
    }
}
