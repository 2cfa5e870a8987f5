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
}
