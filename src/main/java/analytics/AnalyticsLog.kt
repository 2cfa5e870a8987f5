package analytics

/**
 * Where the app's analytics events go: kept in memory, in order, so a test (or a debug screen)
 * can read what was sent.
 */
object AnalyticsLog {
    private val events = ArrayList<AnalyticsEvent>()

    @JvmStatic
    @Synchronized
    fun add(event: AnalyticsEvent) {
        events += event
    }

    /** The events sent so far, oldest first. */
    @JvmStatic
    @Synchronized
    fun events(): List<AnalyticsEvent> = ArrayList(events)

    /** The names of the events sent so far, oldest first. */
    @JvmStatic
    fun names(): List<String> = events().map { it.name }

    @JvmStatic
    @Synchronized
    fun clear() = events.clear()
}
