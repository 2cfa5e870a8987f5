/*
 * Implements ScanAnalytics by reporting a repeat scan through logTag under the fixed tag
 * "repeatScan".
 */
package app.analytics

import analytics.AnalyticsGateway
import scan.ScanAnalytics

class InsuranceAnalyticsPresenter(
    val analyticsGateway: AnalyticsGateway,
) : ScanAnalytics {

    fun logTag(tag: String) {
    }

    fun onRepeatScan(tag: String?) {
        logTag("repeatScan")
    }

}
