package analytics

/** The analytics of the account notification screens: an [action] done on the screen named [screen]. */
class AccountNotificationsAnalytics(analyticsManager: AnalyticsManager) : AnalyticsPlugin("AccountNotifications", analyticsManager) {
    fun sendAction(screen: String, action: String) = sendNamed(screen, action)
}
