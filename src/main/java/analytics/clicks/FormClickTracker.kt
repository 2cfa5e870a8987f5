/*
 * Implements Listener by sending one fixed-name analytics event for each result, with the received
 * form string as its "Form" parameter.
 */
package analytics.clicks

import analytics.AnalyticsEvent
import analytics.AnalyticsGateway

class FormClickTracker(
    private val analyticsGateway: AnalyticsGateway,
) : Listener {
    override fun onResult(form: String) {
        analyticsGateway.logEvent(
            AnalyticsEvent("History Default Detail PrivAndServ Button Click")
                .apply { addParameter("Form", form, true) }
        )
    }
}
