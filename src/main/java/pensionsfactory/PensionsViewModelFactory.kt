package pensionsfactory

import analytics.AnalyticsPlugin
import navigation.ScreenNavigator

/**
 * The pensions feature's factory of its screens' view models. The pension deep links tell it which
 * of the feature's entries was opened (the showcase, the pension operations); it reports each
 * through the feature's analytics.
 */
open class PensionsViewModelFactory(
    private val analyticsPlugin: AnalyticsPlugin = AnalyticsPlugin("Pensions"),
) : ScreenNavigator {

    open fun onShowcaseOpened() = analyticsPlugin.trackEvent("Showcase Opened")

    open fun onOpsOpened() = analyticsPlugin.trackEvent("Ops Opened")

    /** A pension screen was shown; reported with its id. */
    override fun onScreenShown(screenId: String) {
        analyticsPlugin.trackEvent("Screen Shown $screenId")
    }

    /** A widget of a pension screen was tapped; reported with the card's id. */
    open fun onWidgetClicked(cardId: String?) = analyticsPlugin.trackEvent("Widget Clicked $cardId")
}
