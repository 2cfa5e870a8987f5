package routing

import android.app.Activity

/** Opens the notifications screen, telling it where it was opened from. */
fun interface NotificationsRouter {
    fun open(activity: Activity, entryPoint: EntryPoint)
}
