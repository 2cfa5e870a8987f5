package contractanalytics

/** The insurance contract screens' analytics. */
open class AnalyticsPlugin(screen: String = "Insurance Contract") : analytics.AnalyticsPlugin(screen) {
    open fun trackGroupClick() = sendNamed("Group Click")
}
