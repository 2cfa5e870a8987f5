package safeboxanalytics

import analytics.AnalyticsManager

/** The analytics of the safe box screens: their events go out under the "SafeBoxes" prefix. */
open class AnalyticsPlugin(analyticsManager: AnalyticsManager) : analytics.AnalyticsPlugin("SafeBoxes", analyticsManager) {
    fun onScreenOpened() = sendNamed("Screen Opened")

    /** A size chosen on the filters screen ([size]) with all the sizes chosen so far ([sizes]). */
    fun trackSizesSelected(sizes: String, size: String) = sendNamed("Sizes Selected", "$sizes/$size")

    fun onFiltersShown() = sendNamed("Filters Shown")

    fun onFiltersClosed() = sendNamed("Filters Closed")

    fun onAgreementSelected() = sendNamed("Agreement Selected")

    fun onHistorySelected() = sendNamed("History Selected")
}
