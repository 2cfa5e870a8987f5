/*
 * Sends analytics events for the main section. Each call first sets the manager's section to
 * "main", then logs an event through the gateway. The status report always sends a self-employment
 * flag and an income bracket. A button click logs its own event, and only the income button adds
 * the bracket. Both methods use the shared incomeBracket helper, which turns free-text income into
 * a bracket number string.
 */
package app.analytics.income

import analytics.AnalyticsCategory
import analytics.AnalyticsGateway
import analytics.AnalyticsManager

class IncomeAnalyticsTracker(
    private val analyticsGateway: AnalyticsGateway,
    private val analyticsManager: AnalyticsManager
) : StatusReporter {

    override fun reportStatus(income: String) {
        analyticsManager.setSection("main")
        analyticsGateway.logEventWithParams(
            "SE Project MainSection Show", AnalyticsCategory.GENERAL, sortedMapOf(
                "SempStatus" to "yes",
                "StatIncome" to incomeBracket(income)
        ))
    }

    override fun reportStatusWithCallback(income: String, clickedButton: ButtonType) {
        analyticsManager.setSection("main")
        when (clickedButton) {
            ButtonType.PAY_QR -> analyticsGateway.logEvent("SE Project MainSection PayQR Click")
            ButtonType.CREATE_INVOICE -> analyticsGateway.logEvent("SE Project CreateInvoice Click")
            ButtonType.STATISTICS -> analyticsGateway.logEvent("SE Project MainSection StatisticsButton Click")
            ButtonType.INCOME -> analyticsGateway.logEventWithParams(
                "AddIncome Menu Click", AnalyticsCategory.GENERAL, sortedMapOf(
                    "StatIncome" to incomeBracket(income)
                )
            )
            ButtonType.TAXATION -> {
                // No event is sent for this button
            }
        }
    }

    companion object {
        // Maps an income amount to its bracket number, or "" if the text is not a number
        @JvmStatic
        fun incomeBracket(income: String): String =
            income.replace(",", ".").takeIf {
                // Commas are already dots, so only digits with one optional decimal part pass;
                // "2500,50" becomes 2500.5, while "abc" or "1.2.3" gives null and ends as "".
                it.trim().matches(Regex("\\d+([.,]\\d+)?"))
            }?.let { normalized ->
                when (normalized.toDouble().coerceAtLeast(0.0)) {
                    // The ranges share their end points, and the first matching branch wins, so
                    // 1000.0 gives "1", 1000.01 gives "2", and anything above 600000 gives "10".
                    0.0 -> "0"
                    in 0.0..1000.0 -> "1"
                    in 1000.0..3000.0 -> "2"
                    in 3000.0..5000.0 -> "3"
                    in 5000.0..10000.0 -> "4"
                    in 10000.0..30000.0 -> "5"
                    in 30000.0..50000.0 -> "6"
                    in 50000.0..100000.0 -> "7"
                    in 100000.0..300000.0 -> "8"
                    in 300000.0..600000.0 -> "9"
                    else -> "10"
                }
            }.orEmpty()
    }
}
