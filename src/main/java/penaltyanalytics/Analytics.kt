package penaltyanalytics

import analytics.AnalyticsEvent

/** The fines feature's analytics, as its public API gives it to other features. */
fun interface Analytics {
    fun logEvent(event: AnalyticsEvent)
}
