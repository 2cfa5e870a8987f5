package broadcast

import android.content.Context
import android.content.Intent

/**
 * Sends the app's broadcasts to the app itself only: a screen tells the others (a list to reload,
 * a product updated) without other apps hearing it.
 */
class BroadcastManager private constructor(private val context: Context) {

    fun sendBroadcast(intent: Intent) {
        context.sendBroadcast(Intent(intent).setPackage(context.packageName))
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): BroadcastManager = BroadcastManager(context.applicationContext)
    }
}
