/*
 * Logs rent widget events through the analytics gateway under the default category, each with a
 * sorted label map.
 */
package analytics.rent

import analytics.AnalyticsCategory
import analytics.AnalyticsGateway
import rent.RentStatus
import java.util.SortedMap

class RentAnalytics(val analyticsGateway: AnalyticsGateway) {
    fun sendRentEvent(action: String, labels: SortedMap<String, String>) {
        // The event name is the fixed prefix, a space, then the action, so action "tap" logs "SE
        // Project GeneralMenu RentWidget tap".
        analyticsGateway.logEvent(
            "$EVENT_NAME $action",
            AnalyticsCategory.DEFAULT,
            labels,
        )
    }

    /** The event without labels. */
    fun sendRentEvent(action: String, labels: Nothing?) = sendRentEvent(action, sortedMapOf())

    companion object {
        val statusLabels = mapOf(
            RentStatus.NO_RENT to "NO_RENT",
            RentStatus.WANT_RENT to "WANT_RENT",
            RentStatus.RENTED to "RENTED",
        )

        private const val EVENT_NAME = "SE Project GeneralMenu RentWidget"
    }
}
