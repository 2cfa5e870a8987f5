/*
 * Turns EventSink calls into analytics events, all logged in the Comprehensive category. logEvent
 * finds a screen name for an error code and logs nothing when the code is unknown. The other two
 * overrides log fixed event names with parameters from buildParams. All lookups go through the
 * companion maps.
 */
package app.analytics.certdocs

import analytics.AnalyticsCategory
import analytics.AnalyticsGateway
import java.util.SortedMap

class CertDocumentsAnalytics(
    val analyticsGateway: AnalyticsGateway,
) : EventSink {

    override fun logEvent(errorCode: String, map: SortedMap<String, String>?) {
        // For example, SELF_EMPLOYED_INN_ERROR gives the event SE Project CertDocuments TINError
        // Show.
        val screen = errorScreens[errorCode] ?: return
        analyticsGateway.logEvent(
            eventName = "SE Project CertDocuments ${screen} Show",
            eventParams = map,
            category = AnalyticsCategory.Comprehensive
        )
    }

    override fun setUserId(docType: String, year: String) {
        analyticsGateway.logEvent(
            eventName = "SE Project CertDocuments PeriodSheet ContinueButton Click",
            eventParams = buildParams(docType, year),
            category = AnalyticsCategory.Comprehensive
        )
    }

    override fun setUserProperty(docType: String, year: String) {
        analyticsGateway.logEvent(
            eventName = "SE Project CertDocuments DocumentScreen Show",
            eventParams = buildParams(docType, year),
            category = AnalyticsCategory.Comprehensive
        )
    }

    /**
     * An unknown docType yields null params, but the event is still logged. The sorted map puts
     * PeriodOfDocument before TypeOfDocument. With a null year, only the type entry remains: for
     * example, INCOMEREFERENCE gives TypeOfDocument=Income.
     */
    private fun buildParams(docType: String, year: String?): SortedMap<String, String>? {
        val eventType = documentTypes[docType] ?: return null
        return year?.let {
            sortedMapOf(
                "TypeOfDocument" to eventType,
                "PeriodOfDocument" to it
            )
        } ?: sortedMapOf("TypeOfDocument" to eventType)
    }

    companion object {
        val documentTypes: Map<String, String> = mapOf(
            "REGISTRATIONREFERENCE" to "Registration",
            "INCOMEREFERENCE" to "Income",
        )

        val errorScreens: Map<String, String> = mapOf(
            "SELF_EMPLOYED_TECH_BREAK" to "TechBreak",
            "SELF_EMPLOYED_INN_ERROR" to "TINError",
            "SELF_AVAILABLE_ERR_005" to "ErrorScreen",
            "SELF_EMPLOYED_FNS_ERROR" to "RejectScreen",
        )
    }
}
