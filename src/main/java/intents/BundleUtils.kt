package intents

import android.content.Context
import android.content.Intent

/** Intent helpers of the screens' start methods. */
object BundleUtils {
    /** An intent for [activity] carrying [value] under [key]. */
    @JvmStatic
    fun createIntent(context: Context, activity: Class<*>, key: String, value: String?): Intent =
        Intent(context, activity).putExtra(key, value)
}
