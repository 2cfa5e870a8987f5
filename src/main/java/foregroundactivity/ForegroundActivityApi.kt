package foregroundactivity

import android.app.Activity

/** The app's foreground activity: alerts shown from outside a screen wait for it. */
interface ForegroundActivityApi {
    fun activityAwaiter(): ActivityAwaiter

    /** Waits until an activity that [filter] accepts is in the foreground, and returns it. */
    fun interface ActivityAwaiter {
        suspend fun awaitActivity(filter: (Activity) -> Boolean): Activity
    }
}
