/*
 * Reports analytics events through the gateway in place of on-screen behaviour for each
 * OperationView callback. Most callbacks send one fixed event name built by buildEventName under
 * the "Invoice" category, with no parameters. The rest also pass AnalyticsCategory.SE_PROJECT and
 * a key-sorted parameter map taken from their arguments. The callback names do not describe the
 * events: showLoading, for example, reports the "InfoIcon" click.
 */
package app.payments.view

import analytics.events.AnalyticsEventFactory
import invoices.filter.ClientTypeOption
import invoices.filter.PeriodOption
import invoices.status.BillStatusType
import efs.models.AnalyticsParam
import efs.models.AppError
import app.ui.format.DateFormatter
import ru.melrano.mobile.core.efs.models.data.EfsError
import analytics.AnalyticsCategory
import analytics.AnalyticsGateway
import java.math.BigDecimal
import java.util.Date

class InvoiceAnalyticsReporter(
    private val gateway: AnalyticsGateway,
    private val calendarUtils: DateFormatter,
) : OperationView {

    override fun showLoading() {
        gateway.reportEvent(buildEventName("InfoIcon", action = "Click"))
    }

    override fun showAmount(sum: BigDecimal, billCreationDate: Date, billStatus: BillStatusType) {
        // The status is reported as "Payed" for Paid, "Cancelled" for Cancelled and "Created" for
        // any other status. The date is sent as a weekday string from calendarUtils.
        gateway.reportEvent(
            AnalyticsEventFactory.createWidgetEventName("GeneralMenu", 16, "InvoiceListWidget", "Cell", action = "Click"),
            AnalyticsCategory.SE_PROJECT,
            sortedMapOf(
                "InvoiceSum" to AnalyticsEventFactory.formatSum(sum).toString(),
                "CreationDate" to calendarUtils.formatWeekday(billCreationDate),
                "InvoiceStatus" to if (billStatus is BillStatusType.Paid) "Payed" else {
                    // This check runs only when the status is not Paid.
                    if (billStatus is BillStatusType.Cancelled) "Cancelled" else "Created"
                },
            ),
        )
    }

    override fun hideLoading() {
        gateway.reportEvent(buildEventName("InvoiceList", action = "Scroll"))
    }

    override fun showError() {
        gateway.reportEvent(buildEventName("InvoiceLoader", action = "Show"))
    }

    /**
     * A count of 0 is sent as "No", and any other count as its digits; for example, 3 becomes "3".
     */
    override fun showRate(count: Int, averageSum: BigDecimal) {
        gateway.reportEvent(
            AnalyticsEventFactory.createWidgetEventName("GeneralMenu", 24, "InvoiceListWidget", action = "Show"),
            AnalyticsCategory.SE_PROJECT,
            sortedMapOf(
                "AverageSum" to AnalyticsEventFactory.formatSum(averageSum).toString(),
                "InvoiceCount" to if (count == 0) "No" else count.toString(),
            ),
        )
    }

    override fun showEmpty() {
        gateway.reportEvent(buildEventName("FilterButton", action = "Click"))
    }

    override fun clearInput() {
        gateway.reportEvent(buildEventName("InvoiceList", detail = "NotFound", action = "Show"))
    }

    override fun trackLoadSuccess() {
        gateway.reportEvent(buildEventName("InvoiceLoader", action = "Load"))
    }

    override fun showSuccess() {
        gateway.reportEvent(buildEventName("CreateInvoice", action = "Click"))
    }

    override fun showDetails(error: AppError) {
        // The error must be an EfsError, or the cast throws ClassCastException.
        // "SELF_AVAILABLE_ERR_005" and every unlisted code go to "ErrorScreen". Null
        // analyticsParams become an empty list, so the event is still sent, with an empty map.
        when ((error as EfsError).code) {
            "SELF_EMPLOYED_TECH_BREAK" -> sendEvent("TechBreak", null, error.analyticsParams ?: emptyList())
            "SELF_EMPLOYED_INN_ERROR" -> sendEvent("InvoiceList", "TINErrorType", error.analyticsParams ?: emptyList())
            "SELF_AVAILABLE_ERR_005" -> sendEvent("ErrorScreen", null, error.analyticsParams ?: emptyList())
            else -> sendEvent("ErrorScreen", null, error.analyticsParams ?: emptyList())
        }
    }

    override fun showRetry() {
        gateway.reportEvent(buildEventName("InvoiceList", detail = "Empty", action = "Show"))
    }

    override fun showMessage(status: String) {
        gateway.reportEvent(
            buildEventName("InvoiceCell", action = "Click"),
            AnalyticsCategory.SE_PROJECT,
            sortedMapOf("InvoiceStatus" to status),
        )
    }

    override fun showOptions(
        billStatus: BillStatusType?,
        clientType: ClientTypeOption?,
        period: PeriodOption?,
    ) {
        // A null filter adds no key, so passing all nulls still sends the event with an empty map.
        // The map is sorted by key before sending.
        val eventParams = linkedMapOf<String, String>()
        billStatus?.let { eventParams["InvoiceStatus"] = it.code }
        clientType?.let { eventParams["CustomerType"] = it.value }
        period?.let {
            // A period of kind OTHER sends a fixed label in place of its own label.
            val label = if (it.kind != PeriodOption.Kind.OTHER) it.label else "Другое"
            eventParams["Period"] = label
        }
        gateway.reportEvent(
            buildEventName("FilterScreen", element = "ApplyButton", action = "Click"),
            AnalyticsCategory.SE_PROJECT,
            eventParams.toSortedMap(),
        )
    }

    /**
     * When two params share a key, associate keeps the last one. The map is then sorted by key,
     * and the action is always "Show".
     */
    fun sendEvent(screen: String, detail: String?, params: List<AnalyticsParam>) {
        gateway.reportEvent(
            buildEventName(screen, detail = detail, action = "Show"),
            AnalyticsCategory.SE_PROJECT,
            params.associate { it.key to it.value }.toSortedMap(),
        )
    }

    private companion object {
        /**
         * Fixes the category to "Invoice" for every event. Element and detail stay null unless a
         * caller passes them.
         */
        private fun buildEventName(
            name: String,
            element: String? = null,
            detail: String? = null,
            action: String,
        ): String = AnalyticsEventFactory.createEventName(
            category = "Invoice",
            name = name,
            element = element,
            detail = detail,
            action = action,
        )
    }
}
