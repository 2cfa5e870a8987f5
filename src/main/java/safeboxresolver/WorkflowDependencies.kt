package safeboxresolver

import accessibility.AccessibilityHelper
import icons.IconResolver
import resources.ResourceManager
import safeboxanalytics.AnalyticsPlugin

/**
 * What the safe box workflow's widgets resolve against, registered with the resolver factory by
 * the safe box workflow screen before it sets its workflow up.
 */
class WorkflowDependencies(
    val resourceManager: ResourceManager,
    val iconResolver: IconResolver,
    val analyticsPlugin: AnalyticsPlugin,
    val accessibilityHelper: AccessibilityHelper,
)
