package intents

import android.content.Context
import android.content.Intent

/** Makes the intent that opens a screen with its one key parameter as an extra. */
object IntentBuilder {
    @JvmStatic
    fun create(context: Context, screen: Class<*>, key: String, value: String?): Intent =
        StringFormatter.createIntent(context, screen, key, value)
}
