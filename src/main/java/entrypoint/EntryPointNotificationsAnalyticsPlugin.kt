package entrypoint

/** Analytics of the notifications entry point. */
interface EntryPointNotificationsAnalyticsPlugin
