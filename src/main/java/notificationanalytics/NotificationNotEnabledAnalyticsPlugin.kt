package notificationanalytics

import analytics.AnalyticsPlugin

/** Analytics of the "notifications not enabled" promo of the mobile bank: its show events. */
open class NotificationNotEnabledAnalyticsPlugin : AnalyticsPlugin("MobileBank NotificationNotEnabled") {

    /** The promo item entered the screen. */
    fun onShow() = sendNamed("Show")
}
