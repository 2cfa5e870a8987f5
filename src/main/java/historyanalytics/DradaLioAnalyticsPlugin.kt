package historyanalytics

import analytics.AnalyticsCategory
import tracking.Tracker

/** The analytics of the statement history screen, sent through its feature's [tracker]. */
class DradaLioAnalyticsPlugin(val tracker: Tracker) {

    /** The history failed with the server's error [code]. */
    fun onNameChanged(code: String) =
        tracker.logger.track("Statement history error", AnalyticsCategory.DEFAULT, mapOf("code" to code))

    /** The history of [flowContext] loaded; [value] goes with the event as given. */
    fun onValueChanged(flowContext: String, value: Boolean) =
        tracker.logger.track("Statement history loaded", AnalyticsCategory.DEFAULT, mapOf("context" to flowContext, "value" to value.toString()))
}
