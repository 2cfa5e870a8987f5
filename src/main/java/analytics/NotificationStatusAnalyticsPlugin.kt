package analytics

/** Analytics of the notification status screen. */
interface NotificationStatusAnalyticsPlugin
