package analytics.events

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Builds analytics event names from their parts, in order and separated by spaces (a part that is
 * null is left out): "Invoice InvoiceList NotFound Show".
 */
object AnalyticsEventFactory {
    @JvmStatic
    fun createEventName(category: String, name: String, element: String? = null, detail: String? = null, action: String): String =
        listOfNotNull(category, name, element, detail, action).joinToString(" ")

    /** The name of an event of the widget at [position] on [screen]. */
    @JvmStatic
    fun createWidgetEventName(screen: String, position: Int, widget: String, element: String? = null, action: String): String =
        listOfNotNull(screen, position.toString(), widget, element, action).joinToString(" ")

    /** A sum as analytics takes it: in whole roubles. */
    @JvmStatic
    fun formatSum(sum: BigDecimal): BigDecimal = sum.setScale(0, RoundingMode.HALF_UP)
}
