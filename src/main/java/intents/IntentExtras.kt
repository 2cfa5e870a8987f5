package intents

import android.content.Intent
import bundleargs.BundleArgs

/** Typed reads of an intent's extras: the value under a key when it is of the asked class, else null. */
object IntentExtras {

    @JvmStatic fun <T> getExtra(intent: Intent?, key: String, type: Class<T>): T? = BundleArgs.get(intent?.extras, key, type)
    @JvmStatic fun <T> getParcelable(intent: Intent?, key: String, type: Class<T>): T? = getExtra(intent, key, type)
    /** The parcelable extra [key] of whatever class it is, or null. */
    @JvmStatic fun getParcelable(intent: Intent?, key: String): Any? = getExtra(intent, key, android.os.Parcelable::class.java)
    @JvmStatic fun <T> getParcelableCompat(intent: Intent?, key: String, type: Class<T>): T? = getExtra(intent, key, type)
    @JvmStatic fun <T> getParcelableExtra(intent: Intent?, key: String, type: Class<T>): T? = getExtra(intent, key, type)
    @JvmStatic fun <T> getSerializable(intent: Intent?, key: String, type: Class<T>): T? = getExtra(intent, key, type)
    @JvmStatic fun <T> getSerializableCompat(intent: Intent?, key: String, type: Class<T>): T? = getExtra(intent, key, type)

    @JvmStatic
    fun <T> getParcelableList(intent: Intent?, key: String, type: Class<T>): List<T>? =
        BundleArgs.getParcelableArrayList(intent?.extras, key, type)

    /** The string extra [key], which the screen cannot open without. */
    @JvmStatic
    fun requireString(intent: Intent?, key: String): String =
        intent?.getStringExtra(key) ?: throw IllegalArgumentException("The intent has no string extra $key")
}
