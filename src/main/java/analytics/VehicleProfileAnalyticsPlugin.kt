package analytics

/** The vehicle screens' analytics: their events go out through [analytics], with the [source] they were opened from. */
class VehicleProfileAnalyticsPlugin(val analytics: AnalyticsGateway) {

    /** Where the vehicle screens were opened from, sent as the events' "From". */
    var source: String = "other"

    /** The vehicle screens opened from [source] (by a deeplink or not); later events name that source. */
    fun trackVehicleOpen(source: String, byDeeplink: Boolean) {
        this.source = source
        analytics.logEvent(
            AnalyticsEvent("PaymentsFines Vehicle Open")
                .addParam("From", source, true)
                .addParam("ByDeeplink", byDeeplink.toString(), false),
        )
    }

    /** The vehicle profile shown (opened by a deeplink or not, through the preload's controlled transition or not). */
    fun trackVehicleStart(byDeeplink: Boolean, fromControlledTransition: Boolean) = analytics.logEvent(
        AnalyticsEvent("PaymentsFines Vehicle Start")
            .addParam("From", source, true)
            .addParam("ByDeeplink", byDeeplink.toString(), false)
            .addParam("ControlledTransition", fromControlledTransition.toString(), false),
    )

    /** Adding a document of the type [documentType] tapped. */
    fun trackVehicleAddClick(documentType: String) = analytics.logEvent(
        AnalyticsEvent("PaymentsFines Vehicle Add Click").addParam("From", source, true).addParam("Type", documentType, false),
    )

    /** A fine of the vehicle tapped. */
    fun trackVehicleSelectClick() = analytics.logEvent(AnalyticsEvent("PaymentsFines Vehicle Select Click").addParam("From", source, true))

    /** The vehicle profile failed to load. */
    fun trackVehicleFail() = analytics.logEvent(AnalyticsEvent("PaymentsFines Vehicle Fail").addParam("From", source, true))
}
