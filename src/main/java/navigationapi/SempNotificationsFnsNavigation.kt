package navigationapi

import android.app.Activity

/** Opens the self-employed section's screen from another feature's [Activity]. */
interface SempNotificationsFnsNavigation {
    fun open(activity: Activity)
}
