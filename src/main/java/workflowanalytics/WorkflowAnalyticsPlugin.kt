package workflowanalytics

import enrichment.WorkflowEvent.EnrichedAnalyticsData
import workflowdata.WorkflowAnalyticsData

/**
 * Reports a workflow's screens, events and actions. A plugin may hand an event on to another as a
 * change of its record ([EnrichedAnalyticsData]); the receiver applies it to the record of the
 * screen it reports ([currentData]) and tracks the result.
 */
interface WorkflowAnalyticsPlugin {
    fun updateScreenData(screenProperties: List<String>)
    fun updateCurrentScreenData(screenProperties: List<String>)
    fun trackEvent(workflowAnalyticsData: WorkflowAnalyticsData)
    fun trackScreen(workflowAnalyticsData: WorkflowAnalyticsData)
    fun trackAction(data: WorkflowAnalyticsData)
    fun startFlow(newFlowName: String)

    /** The record of the screen this plugin reports now. */
    fun currentData(): WorkflowAnalyticsData = WorkflowAnalyticsData()

    fun trackEvent(data: EnrichedAnalyticsData) = trackEvent(data.applyTo(currentData()))

    fun trackScreen(data: EnrichedAnalyticsData) = trackScreen(data.applyTo(currentData()))

    // The same calls under the names the card order's analytics use.

    fun trackScreenProperties(screenProperties: List<String>) = updateScreenData(screenProperties)

    fun updateScreenProperties(screenProperties: List<String>) = updateCurrentScreenData(screenProperties)

    fun onFlowNameChanged(newFlowName: String) = startFlow(newFlowName)

    /** A screen shown. */
    fun onShow(data: WorkflowAnalyticsData) = trackScreen(data)

    /** An element clicked. */
    fun onClick(data: WorkflowAnalyticsData) = trackAction(data)
}
