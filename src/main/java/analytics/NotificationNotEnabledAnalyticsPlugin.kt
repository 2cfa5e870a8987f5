package analytics

/** Analytics of the "notifications not enabled" state. */
interface NotificationNotEnabledAnalyticsPlugin
