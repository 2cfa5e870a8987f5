package app.intents

import android.content.Context
import android.content.Intent

/** Makes the intents that open a feature's screen. */
object IntentFactory {

    /** An intent that opens [activityClass] from [context] with the one extra [key] = [value]. */
    @JvmStatic
    fun createIntent(context: Context, activityClass: Class<*>, key: String, value: String?): Intent =
        Intent(context, activityClass).putExtra(key, value)
}
