package analyticsmodel

/** Analytics records a widget sends. */
object AnalyticsData {
    /** An event of the given [name]. */
    data class Event(val name: String)
}
