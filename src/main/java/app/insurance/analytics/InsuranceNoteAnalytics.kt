/*
 * Builds one analytics event per call and sends it through the gateway: put reports a note show
 * with the id and optional contract title, and remove reports a call-to-company click with the id
 * only.
 */
package app.insurance.analytics

import analytics.AnalyticsCategory
import analytics.AnalyticsGateway
import analytics.AnalyticsEvent

class InsuranceNoteAnalytics(
    val analyticsGateway: AnalyticsGateway
) : KeyValueStore {
    override fun put(noteId: String, contractTitle: String?) {
        val event = AnalyticsEvent("InsuranceContract Note Show", AnalyticsCategory.DEFAULT)
        event.addProperty("Id", noteId, false)
        // A null title is left out of the event.
        if (contractTitle != null) {
            event.addProperty("contractTitle", contractTitle, true)
        }
        analyticsGateway.send(event)
    }

    override fun remove(noteId: String) {
        val event = AnalyticsEvent("InsContract Note CallToCompany Click", AnalyticsCategory.DEFAULT)
        event.addProperty("Id", noteId, false)
        analyticsGateway.send(event)
    }
}
