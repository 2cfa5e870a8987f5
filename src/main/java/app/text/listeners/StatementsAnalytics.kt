/*
 * Reports the statements history screen to analytics through the gateway. One event is sent when
 * the list is shown, with an empty-list flag and the contract title. Another is sent when an error
 * is shown, with its error code. Each event also carries a fixed description parameter.
 */
package app.text.listeners

import analytics.AnalyticsCategory
import analytics.AnalyticsGateway
import analytics.AnalyticsEvent

class StatementsAnalytics(private val analyticsGateway: AnalyticsGateway) : TextChangeListener {

    override fun onValueChanged(title: String, emptyStatements: Boolean) {
        val event = AnalyticsEvent(ANALYTICS_DETAILS_SHOW, AnalyticsCategory.DEFAULT)

        event.addParameter(
            ANALYTICS_DESCRIPTION_PARAMETR,
            "Отображение экрана \"История заявлений\" со списком всех заявлений, относящихся к контракту.",
            false,
        )
        // The flag is sent as the text "true" or "false".
        event.addParameter("emptyStatements", emptyStatements.toString(), true)
        event.addParameter("contractTitle", title, true)

        analyticsGateway.sendEvent(event)
    }

    /**
     * The argument is reported under the errorCode parameter and is used only for that.
     */
    override fun onNameChanged(errorCode: String) {
        val event = AnalyticsEvent(ANALYTICS_ERROR_SHOW, AnalyticsCategory.DEFAULT)

        event.addParameter(
            ANALYTICS_DESCRIPTION_PARAMETR, "Отображение ошибки на экране \"История заявлений\".", false,
        )
        event.addParameter("errorCode", errorCode, true)

        analyticsGateway.sendEvent(event)
    }

    companion object {
        private const val ANALYTICS_DETAILS_SHOW = "InsuranceContract StatementsHistoryList Show"
        private const val ANALYTICS_ERROR_SHOW = "InsuranceContract StatementsHistoryError Show"
        private const val ANALYTICS_DESCRIPTION_PARAMETR = "Description"
    }
}
