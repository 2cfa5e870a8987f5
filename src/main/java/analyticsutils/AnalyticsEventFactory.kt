package analyticsutils

import java.math.BigDecimal

/**
 * Builds the names of the receipt list's and the self-employed menu's analytics events from their
 * parts, in order and separated by spaces; a part that is null is left out.
 */
object AnalyticsEventFactory {
    @JvmStatic
    fun createListEventName(prefix: String?, screen: String?, element: String?, detail: String?, action: String): String =
        listOfNotNull(prefix, screen, element, detail, action).joinToString(" ")

    @JvmStatic
    fun createMenuEventName(
        prefix: String,
        page: String? = null,
        element: String? = null,
        hierarchyLevel: String? = null,
        action: String,
    ): String = listOfNotNull(prefix, page, element, hierarchyLevel, action).joinToString(" ")

    /** A sum as analytics takes it (see [analytics.events.AnalyticsEventFactory.formatSum]). */
    @JvmStatic
    fun formatAmount(value: BigDecimal): BigDecimal = analytics.events.AnalyticsEventFactory.formatSum(value)
}
