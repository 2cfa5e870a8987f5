package pensionsfactory

import analytics.AnalyticsPlugin

/**
 * The pensions feature's factory of its screens' view models. The pension deep links tell it which
 * of the feature's entries was opened (the showcase, the pension operations); it reports each
 * through the feature's analytics.
 */
open class PensionsViewModelFactory(
    private val analyticsPlugin: AnalyticsPlugin = AnalyticsPlugin("Pensions"),
) {

    open fun onShowcaseOpened() = analyticsPlugin.trackEvent("Showcase Opened")

    open fun onOpsOpened() = analyticsPlugin.trackEvent("Ops Opened")
}
