package qrcashoutanalytics

import analytics.AnalyticsCategory
import analytics.AnalyticsEvent
import analytics.AnalyticsGateway

/** The QR cash-out widget's analytics: a scanned code that differs from the expected one is reported. */
open class AnalyticsPlugin(private val analyticsGateway: AnalyticsGateway) {

    fun trackMismatch() {
        analyticsGateway.logEvent(AnalyticsEvent("QR Scan Mismatch", AnalyticsCategory.DEFAULT))
    }
}
