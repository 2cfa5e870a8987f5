package coverageanalytics

/** The coverage screens' analytics: the events they report, kept in order. */
open class AnalyticsPlugin {
    val events = ArrayList<String>()

    /** The coverage screen was shown for contract [contractNumber] with its risks and the codes of the products it offers. */
    fun trackScreenShown(contractNumber: String?, riskIds: List<String>, availableCodes: List<String>) {
        events.add("coverageShown:${contractNumber.orEmpty()}:${riskIds.joinToString(",")}:${availableCodes.joinToString(",")}")
    }
}
