package analyticsevents

/**
 * Builds analytics event names from their parts (flow, screen, element, detail, action), in order
 * and separated by spaces; a part that is null is left out: "AddIncomeMulti TINError Show".
 */
object AnalyticsEventFactory {
    @JvmStatic
    fun create(flow: String?, screen: String, element: String?, detail: String?, action: String?): String =
        listOfNotNull(flow, screen, element, detail, action).joinToString(" ")
}
