package intents

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

/** Makes the intent that opens a screen with its one key parameter as an extra. */
object StringFormatter {
    @JvmStatic
    fun createIntent(context: Context, screen: Class<*>, key: String, value: String?): Intent =
        Intent(context, screen).putExtra(key, value)

    @JvmStatic
    fun createIntent(context: Context, screen: Class<*>, key: String, value: Parcelable?): Intent =
        Intent(context, screen).putExtra(key, value)

    @JvmStatic
    fun createIntent(context: Context, screen: Class<*>, key: String, value: Serializable?): Intent =
        Intent(context, screen).putExtra(key, value)

    /** The [parts] joined in order, as one string. */
    @JvmStatic
    fun concat(vararg parts: String): String = parts.joinToString("")

    @JvmStatic
    fun newIntent(context: Context, screen: Class<*>, key: String, value: String?): Intent =
        createIntent(context, screen, key, value)
}
