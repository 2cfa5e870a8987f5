package safeboxanalytics

import analytics.AnalyticsManager

/** The analytics of the safe box screens: their events go out under the "SafeBoxes" prefix. */
open class AnalyticsPlugin(analyticsManager: AnalyticsManager) : analytics.AnalyticsPlugin("SafeBoxes", analyticsManager) {
    fun onScreenOpened() = sendNamed("Screen Opened")

    fun onAgreementSelected() = sendNamed("Agreement Selected")

    fun onHistorySelected() = sendNamed("History Selected")
}
