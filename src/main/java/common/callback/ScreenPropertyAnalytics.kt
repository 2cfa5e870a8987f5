/*
 * Wraps another workflow analytics plugin, delegating every call it does not override, and adds
 * the DEFAULT category plus the screen properties last passed to updateScreenData to start and
 * update events. The properties live in one map that each updateScreenData call replaces. Events
 * tracked before the first call, or after an update with no valid entries, carry only the
 * category. Finish events are passed on unchanged.
 */
package common.callback

import workflow.analytics.WorkflowAnalyticsPlugin
import workflow.analytics.ext.withAdditionalProperties
import workflow.analytics.model.WorkflowAnalyticsData
import analytics.AnalyticsCategory

class ScreenPropertyAnalytics(
    private val workflowAnalyticsPlugin: WorkflowAnalyticsPlugin,
): WorkflowAnalyticsPlugin by workflowAnalyticsPlugin {

    private val propertiesMap = mutableMapOf<String, String>()

    override fun trackWorkflowStarted(workflowAnalyticsData: WorkflowAnalyticsData) {
        workflowAnalyticsPlugin.trackWorkflowStarted(buildAnalyticsData(workflowAnalyticsData))
    }

    override fun trackWorkflowFinished(workflowAnalyticsData: WorkflowAnalyticsData) {
        workflowAnalyticsPlugin.trackWorkflowFinished(workflowAnalyticsData)
    }

    override fun updateScreenData(screenProperties: List<String>) {
        // Clearing first keeps properties from an earlier screen out of later events.
        propertiesMap.clear()
        screenProperties.forEach { screenProperty: String ->
            val key = screenProperty.substringBefore(delimiter = ":")
            val value = screenProperty.substringAfter(delimiter = ":")
            if (key.isNotBlank() && value.isNotBlank()) {
                propertiesMap[key] = value
            }
        }
    }

    override fun trackWorkflowUpdated(workflowAnalyticsData: WorkflowAnalyticsData) {
        workflowAnalyticsPlugin.trackWorkflowUpdated(buildAnalyticsData(workflowAnalyticsData))
    }

    // Screen properties are attached only when some were collected
    private fun buildAnalyticsData(workflowAnalyticsData: WorkflowAnalyticsData) =
        listOf(AnalyticsCategory.DEFAULT).let { categories ->
            if (propertiesMap.isNotEmpty()) {
                workflowAnalyticsData.withAdditionalProperties { event ->
                    event.addCategories(categories)
                    propertiesMap.forEach { (key, value) ->
                        event.addProperty(key, value, false)
                    }
                }
            } else {
                workflowAnalyticsData.withAdditionalProperties { event ->
                    event.addCategories(categories)
                }
            }
        }
}
