package launcher

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Opens a feature's screen from the activity the user is on. */
object ActivityLauncher {

    /**
     * Starts [screen] from [activity]. [context] makes the intent; [name] is what the caller
     * calls it, for the message when it is missing.
     */
    @JvmStatic
    fun launch(context: Context?, name: String, activity: Activity, screen: Class<out Activity>) {
        requireNotNull(context) { "Parameter specified as non-null is null: $name" }
        activity.startActivity(Intent(context, screen))
    }
}
