/*
 * Turns the self-employed main screen's user actions into analytics events. Each handler sends one
 * event through the gateway with a sorted string payload, and every handler except the
 * pull-to-refresh one first sets the manager's screen to "main". Income text is reduced to a
 * bucket code rather than sent as a number. Free-form update parameters are parsed from a
 * comma-separated key=value string. The handlers share no state, so they can be called in any
 * order.
 */
package analytics.selfemployed

import java.util.SortedMap
import analytics.AnalyticsCategory
import analytics.AnalyticsGateway
import analytics.AnalyticsManager

class SelfEmployedMainAnalytics(
    private val gateway: AnalyticsGateway,
    private val manager: AnalyticsManager,
) : ActionCallback {

    override fun showMainSection(income: String?) {
        manager.setScreen("main")
        val payload: SortedMap<String, String>

        // A null income gives an empty payload, so neither StatIncome nor SectionType is sent.
        if (income != null) {
            // Commas become dots first, so "2500,50" is read as 2500.50. The pattern then accepts
            // only unsigned digits with an optional fraction, so "-5" or "abc" send an empty
            // StatIncome while SectionType is still "normal".
            payload = income.replace(",", ".").let {
                sortedMapOf<String, String>(
                    "StatIncome" to when (it.trim().matches(Regex("\\d+([.,]\\d+)?"))) {
                        true -> it.toDouble().coerceAtLeast(0.0)
                            .let { incomeValue ->
                                when (incomeValue) {
                                    // Branches are tried in order and the range ends overlap, so a
                                    // boundary value falls into the lower bucket: 1000.0 gives
                                    // "1", 1000.01 gives "2", and 0.5 also gives "1". Example:
                                    // 2500.5 lands in 1000..3000 and yields "2".
                                    0.0 -> "0"

                                    in 0.0..1000.0 -> "1"        // 1 - 1 000

                                    in 1000.0..3000.0 -> "2"    // 1 000 - 3 000

                                    in 3000.0..5000.0 -> "3"    // 3 000 - 5 000

                                    in 5000.0..10000.0 -> "4"   // 5 000 - 10 000

                                    in 10000.0..30000.0 -> "5"  // 10 000 - 30 000

                                    in 30000.0..50000.0 -> "6"  // 30 000 - 50 000

                                    in 50000.0..100000.0 -> "7" // 50 000 - 100 000

                                    in 100000.0..300000.0 -> "8" // 100 000 - 300 000

                                    in 300000.0..600000.0 -> "9" // 300 000 - 600 000

                                    else -> "10"                // > 600 000
                                }
                            }

                        false -> ""
                    },
                    "SectionType" to "normal",
                )
            }
        } else {
            payload = sortedMapOf<String, String>()
        }

        gateway.logEvent(
            action = "SE Project MainSection Show",
            category = AnalyticsCategory.DEFAULT,
            payload = payload,
        )
    }

    override fun showHardcodedSection() {
        manager.setScreen("main")
        val payload = sortedMapOf(
            "SectionType" to "hardcode"
        )
        gateway.logEvent(
            action = "SE Project MainSection Show",
            category = AnalyticsCategory.DEFAULT,
            payload = payload,
        )
    }

    override fun onUpdate(action: String?, parameters: String?) {
        manager.setScreen("main")
        val payload = sortedMapOf<String, String>()
        // Each comma-separated chunk must split on "=" into exactly two non-empty parts, so
        // "a=1,b=,c,d=x=y" keeps only a=1. If a key repeats, its last value wins.
        if (parameters != null) {
            payload.putAll(
                parameters.split(",").mapNotNull {
                    val entity = it.split("=")
                    if (entity.size == 2 && entity[0].isNotEmpty() && entity[1].isNotEmpty())
                        entity[0] to entity[1]
                    else
                        null
                }
            )
        }
        // The screen is set even when action is null, but no event is sent in that case.
        if (action != null) {
            gateway.logEvent(
                action = action,
                category = AnalyticsCategory.DEFAULT,
                payload = payload.toSortedMap(),
            )
        }
    }

    /**
     * Sends a fixed click event with no payload.
     */
    override fun onStop(incomeSum: String) {
        manager.setScreen("main")
        gateway.logSimpleEvent(
            action = "SelfEmployed Start Click",
            category = AnalyticsCategory.DEFAULT,
        )
    }

    override fun onComplete(
        resultIncomeSum: String?,
        screenIncomeSum: String?,
        screenTaxSum: String?,
    ) {
        // IncomeSumChange is "Yes" only when a screen sum exists and differs from the result. For
        // example, a null result with a screen sum of "100" gives "Yes", and a null screen sum
        // gives "No". This handler does not set the screen.
        val payload = sortedMapOf(
            "IncomeSumChange" to (if (resultIncomeSum != screenIncomeSum && screenIncomeSum != null) "Yes" else "No"),
        )
        // IncomeShow and TaxShow are added only for non-null sums, so a missing key marks a null
        // sum.
        if (screenIncomeSum != null) {
            payload.putAll(sortedMapOf("IncomeShow" to "true"))
        }
        if (screenTaxSum != null) {
            payload.putAll(sortedMapOf("TaxShow" to "true"))
        }
        gateway.logEvent(
            action = "SE Project MainSection Pull2Refresh",
            category = AnalyticsCategory.DEFAULT,
            payload = payload,
        )
    }
}
