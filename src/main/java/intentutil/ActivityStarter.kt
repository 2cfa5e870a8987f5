package intentutil

import android.app.Activity

/** Starts a screen from an activity with one string extra. */
object ActivityStarter {

    /** Starts [activityClass] from [activity] with [value] under [key]; [callerName] names the call for the null check of [activity]. */
    @JvmStatic
    fun startWithExtra(activity: Activity?, activityClass: Class<out Activity>, key: String, value: String, callerName: String) {
        requireNotNull(activity) { "$callerName: activity must not be null" }
        activity.startActivity(android.content.Intent(activity, activityClass).putExtra(key, value))
    }
}
