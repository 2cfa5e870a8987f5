package history

import analytics.AnalyticsManager
import resources.ResourceManager
import ru.melrano.mobile.core.workflow2.engine.WidgetRegistry

/**
 * What the "history-flow" workflow's widgets resolve against, registered with the resolver factory
 * by the history screen before its workflow is set up: the app's resources, the widgets' registry,
 * the safe box feature's history dependencies and the analytics manager the steps are reported to.
 */
class HistoryWorkflowResolver(
    val resourceManager: ResourceManager,
    val widgets: WidgetRegistry,
    val dependencies: HistoryDependencies,
    val analyticsManager: AnalyticsManager,
)
