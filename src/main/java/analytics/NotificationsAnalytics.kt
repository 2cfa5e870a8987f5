package analytics

import requests.NotificationsResult

/** The analytics of the notification requests: the outcome of each [action]. */
class NotificationsAnalytics(analyticsManager: AnalyticsManager) : AnalyticsPlugin("Notifications", analyticsManager) {
    fun trackResult(result: NotificationsResult, action: String) =
        sendNamed(action, if (result.response.isSuccess) result.status.name else "Failure")
}
