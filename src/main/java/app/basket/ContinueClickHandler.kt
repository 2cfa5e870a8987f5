/*
 * Counts the selected operations by name in a sorted string map and adds the amount. It then
 * reports the map through BasketAnalytics, dismisses the history header and opens the next step
 * with the amount.
 */
package app.basket

import analytics.BasketAnalytics
import java.math.BigDecimal
import kotlin.Unit
import kotlin.jvm.functions.Function2
import app.storefront.PosKspOperationModel
import viewmodel.BasketViewModel

/**
 * Обрабатывает клик на кнопке "Далее" в списке операций: собирает количества и сумму, отправляет аналитику и передаёт сумму дальше.
 */
internal class ContinueClickHandler(private val receiver: BasketViewModel) :
    Function2<BigDecimal, List<PosKspOperationModel>, Unit> {
    override fun invoke(amount: BigDecimal, items: List<PosKspOperationModel>) {
        val viewModel = receiver
        val analyticsMap = sortedMapOf<String, String>()

        items.forEach { operation ->
            val nameKey = operation.name
            // Counts are kept as strings: two items named "Loan" give "1" and then "2".
            val currentCount = analyticsMap.getOrDefault(nameKey, "0").toIntOrNull()
            analyticsMap[nameKey] = (currentCount?.plus(1)).toString()
        }

        val analyticsParams = viewModel.analytics
        // Written after the counts, so an operation named "amount" has its count replaced by the
        // sum.
        analyticsMap["amount"] = amount.toString()
        BasketAnalytics.trackEvent(analyticsParams, "List Next", "Click", analyticsMap, 1)

        viewModel.headerController.dismiss("HistoryListHeader")
        viewModel.navigator.openNextStep(amount)
    }
}
