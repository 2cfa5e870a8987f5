package notifications

/** Whether the notification settings feature is switched on. */
interface NotificationSettingsFeatureToggle {
    fun isEnabled(): Boolean
}
