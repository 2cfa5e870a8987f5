package analytics

/** The app's analytics as a feature API of the service locator: the manager events are sent through. */
fun interface AnalyticsApi {
    fun getAnalyticsManager(): AnalyticsManager
}
