package taskanalytics

import analytics.AnalyticsManager
import analytics.AnalyticsPlugin
import tasks.StartupTask

/** Analytics of the start-up tasks: when each starts and finishes. */
open class InitialDataTaskAnalyticsPlugin @JvmOverloads constructor(
    analyticsManager: AnalyticsManager = AnalyticsManager(),
) : AnalyticsPlugin("StartupTask", analyticsManager) {

    fun onTaskStarted(task: StartupTask) = sendNamed("Start", task.name)

    fun onTaskFinished(task: StartupTask) = sendNamed("Finish", task.name)
}
