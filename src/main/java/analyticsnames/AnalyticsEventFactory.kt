package analyticsnames

/** Builds the names of analytics events from their parts. */
object AnalyticsEventFactory {
    /**
     * The event's name: its category and flow ([categoryAndFlow]), the screen's [event], the
     * element's name and text, then the [action], the missing or blank parts left out, joined by
     * spaces.
     */
    @JvmStatic
    fun buildEventName(
        event: String?,
        elementName: String?,
        elementText: String?,
        action: String,
        categoryAndFlow: Pair<String, String>,
    ): String =
        listOf(categoryAndFlow.first, categoryAndFlow.second, event, elementName, elementText, action)
            .filterNot { it.isNullOrBlank() }
            .joinToString(" ")
}
