package notificationsettings

import android.content.Context
import notificationentry.NotificationSettingsSource

/** Opens the app's notification settings screens. */
interface NotificationPreferenceRouter {
    fun openNotificationSettings(context: Context, source: NotificationSettingsSource)

    fun openPushSettings(context: Context, source: NotificationSettingsSource)

    /** Opens the push settings with pushes paused for [hours]. */
    fun openPushSettingsFor(context: Context, hours: Long, source: NotificationSettingsSource)
}
