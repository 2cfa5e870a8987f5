package intents

import android.app.Activity
import android.content.Intent

/** Starts a screen of the app with one string extra. */
object ActivityNavigator {

    @JvmStatic
    fun startWithExtra(activity: Activity, screen: Class<out Activity>, key: String, value: String) {
        activity.startActivity(Intent(activity, screen).putExtra(key, value))
    }
}
