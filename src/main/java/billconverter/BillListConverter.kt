package billconverter

import app.ui.format.DateFormatter
import invoices.status.BillStatusType
import resources.ResourceManager
import java.util.Date

/** Turns the bill list service's bills into the list's items: their dates, amounts and statuses. */
class BillListConverter(
    val resourceManager: ResourceManager,
    val dateConverter: DateConverter,
) {
    /** The bills' creation dates: read as the service sends them, written as the list shows them. */
    class DateConverter(private val dateFormatter: DateFormatter) {
        fun parseDate(value: String): Date = dateFormatter.parseIsoDateTime(value)

        fun formatDate(date: Date): String = dateFormatter.formatShortDate(date)
    }

    companion object {
        /** The status of the service's [status] code, titled as the service names it. */
        @JvmStatic
        fun toStatus(status: String, title: String): BillStatusType = BillStatusType.of(status, title)
    }
}
