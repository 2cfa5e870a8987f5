package navigation

import android.content.Context
import android.content.Intent

/** Starts a screen by its activity class. */
object ActivityStarter {

    /** Starts [activityClass] from [context]; [caller] is the one asking, named [callerName], and must be set. */
    @JvmStatic
    fun start(caller: Any?, callerName: String, context: Context, activityClass: Class<*>) {
        requireNotNull(caller) { "$callerName must not be null" }
        val intent = Intent(context, activityClass)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
