package contractanalytics

/** The insurance contract screens' analytics. */
open class AnalyticsPlugin(screen: String = "Insurance Contract") : analytics.AnalyticsPlugin(screen) {
    open fun trackGroupClick() = sendNamed("Group Click")

    /** The client asked to delete the contract titled [contractTitle]. */
    open fun trackDelete(contractTitle: String) = sendNamed("Delete Click", contractTitle)

    /** The client opened a coverage risk from the condition [conditionSource]. */
    open fun trackRiskTitle(conditionSource: String) = sendNamed("Risk Title Click", conditionSource)
}
