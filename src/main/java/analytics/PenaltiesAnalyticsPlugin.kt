package analytics

/** The fines screens' analytics: their events go out through [analytics]. */
class PenaltiesAnalyticsPlugin(val analytics: AnalyticsGateway) {

    /** A fine's details opened from a push notification. */
    fun logPushOpen() = analytics.logEvent(AnalyticsEvent("PaymentsFines Push Open"))
}
