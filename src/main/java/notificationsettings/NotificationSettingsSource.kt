package notificationsettings

import java.io.Serializable

/**
 * Where a mobile-bank screen that leads to the client's notification settings (adding a phone) was
 * opened from; passed on as the screen's "source" extra.
 */
interface NotificationSettingsSource : Serializable
