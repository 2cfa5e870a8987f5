package analytics

/** Analytics of the main-phone screens: each call sends one event named after what happened. */
open class MainPhoneAnalyticsPlugin @JvmOverloads constructor(
    analyticsManager: AnalyticsManager = AnalyticsManager(),
) : AnalyticsPlugin("MobileBank MainPhone", analyticsManager) {

    fun onScreenOpened() = sendNamed("Screen Open")

    fun trackBackClick() = sendNamed("Back Click")

    fun onMainPhoneBannerShown(source: Any?) = sendNamed("Banner Show", source)

    /** Where the main-phone alerts send their own events. */
    val analyticsGateway: AnalyticsGateway get() = analyticsManager

    /** The main-phone alert was cancelled. */
    fun logCancel(source: alertsource.AlertSource.MainPhone, isThereManyPhones: Boolean) {
        val event = AnalyticsEvent("Push Notification Settings NewProfile Alert Click")
        event.addParam("Result", "cancel", true)
        mainphoneanalytics.MainPhoneAnalyticsParams.addSource(event, source)
        mainphoneanalytics.MainPhoneAnalyticsParams.addManyPhones(event, isThereManyPhones)
        analyticsGateway.logEvent(event)
    }

    /** The cost of the main-phone service was shown. */
    fun trackCostShown() = sendNamed("Cost Show")
}
