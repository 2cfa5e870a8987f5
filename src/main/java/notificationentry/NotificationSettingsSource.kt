package notificationentry

/** Which screen opened the notification settings, as analytics names it. */
enum class NotificationSettingsSource(val analyticsName: String) {
    MobileBankOnboarding("mobileBankOnboarding"),
    AutoConnectOffboarding("autoConnectOffboarding"),
}
