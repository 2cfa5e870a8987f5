package notificationpreferences

import android.content.Context

/** Opens the notification preferences. */
interface NotificationPreferenceRouter {
    fun open(context: Context)
}
