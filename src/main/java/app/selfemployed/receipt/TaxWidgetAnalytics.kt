/*
 * Reports tax widget events to an analytics gateway as the widget's listener callbacks fire. Show
 * events carry a StatTax property whose value is a range code derived from the amount string. Link
 * and error callbacks forward their argument as the event name only when it is non-null. Dismiss
 * and retry send fixed event names.
 */
package app.selfemployed.receipt

import analytics.AnalyticsCategory
import analytics.AnalyticsGateway
import java.math.BigDecimal

/**
 * Аналитика виджета оплаты налогов
 *
 */
internal class TaxWidgetAnalytics(
    private val gateway: AnalyticsGateway
) : ReceiptActionListener {

    override fun onShow(amount: String?) {
        gateway.trackEventWithProperties(
            "SE Project GeneralMenu TaxWidget Show",
            AnalyticsCategory.DEFAULT,
            sortedMapOf("StatTax" to getCodeAmountRubles(amount))
        )
    }

    override fun onOpenLink(url: String?) {
        url?.let { gateway.trackEvent(it) }
    }

    override fun onDismiss() {
        gateway.trackEvent("SE Project GeneralMenu TaxWidget SnackBar Show")
    }

    override fun onRetry() {
        gateway.trackEvent("SE Project GeneralMenu TaxWidget PayButton Click")
    }

    override fun onShowError(errorTypeAnalyticEvent: String?) {
        errorTypeAnalyticEvent?.let { gateway.trackEvent(it) }
    }

    /**
     * Предоставляет код диапазона суммы налогов для передачи в событие аналитики
     * @param amountInKopeks сумма налогов в виде строки
     * @return код диапазона суммы, "11" если сумму не удалось разобрать
     */
    private fun getCodeAmountRubles(amountInKopeks: String?): String {
        // Keeps only digits, commas and dots, in their original order. A null source yields an
        // empty string, which then fails to parse and maps to "11".
        fun extractNonDigitSymbols(source: String?): String = buildString {
            if (source != null) {
                for (symbol in source) {
                    if (symbol in "0123456789,.") {
                        append(symbol)
                    }
                }
            }
        }

        // Commas become dots so that a decimal comma parses, e.g. "1 500,50 ₽" becomes "1500.50".
        // A string with both separators, such as "1.234,56", becomes "1.234.56" and fails to
        // parse.
        val normalizedKopeks = extractNonDigitSymbols(amountInKopeks).replace(',', '.')
        val amount = normalizedKopeks.toBigDecimalOrNull()

        return when {
            amount == null -> "11"
            // Compared by value ignoring scale, so both "0" and "0.00" map here.
            amount.compareTo(BigDecimal.ZERO) == 0 -> "0"
            // Bounds are inclusive and the branches are tried in order. For example, 1500.50 fails
            // the 1 000 check and stops at 3 000, giving "2". Anything above 130 000 falls through
            // to "10".
            amount <= BigDecimal.valueOf(1_000L) -> "1"
            amount <= BigDecimal.valueOf(3_000L) -> "2"
            amount <= BigDecimal.valueOf(5_000L) -> "3"
            amount <= BigDecimal.valueOf(10_000L) -> "4"
            amount <= BigDecimal.valueOf(30_000L) -> "5"
            amount <= BigDecimal.valueOf(50_000L) -> "6"
            amount <= BigDecimal.valueOf(70_000L) -> "7"
            amount <= BigDecimal.valueOf(100_000L) -> "8"
            amount <= BigDecimal.valueOf(130_000L) -> "9"
            else -> "10"
        }
    }
}
