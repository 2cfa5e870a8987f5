package bundleargs

import android.os.Bundle

/**
 * Typed reads of a fragment's arguments or an intent's extras: the value under a key when it is
 * of the asked class (a Parcelable or a Serializable), null otherwise or when there is no bundle.
 */
object BundleArgs {

    @JvmStatic
    fun <T> get(bundle: Bundle?, key: String, type: Class<T>): T? {
        @Suppress("DEPRECATION")
        val value = bundle?.get(key) ?: return null
        return if (type.isInstance(value)) type.cast(value) else null
    }

    @JvmStatic fun <T> getParcelable(bundle: Bundle?, key: String, type: Class<T>): T? = get(bundle, key, type)
    @JvmStatic fun <T> getParcelableCompat(bundle: Bundle?, key: String, type: Class<T>): T? = get(bundle, key, type)
    @JvmStatic fun <T> getTypedParcelable(bundle: Bundle?, key: String, type: Class<T>): T? = get(bundle, key, type)
    @JvmStatic fun <T> getSerializable(bundle: Bundle?, key: String, type: Class<T>): T? = get(bundle, key, type)
    @JvmStatic fun <T> getSerializableCompat(bundle: Bundle?, key: String, type: Class<T>): T? = get(bundle, key, type)

    /** The list under [key], keeping only the items of [type]; null when there is none. */
    @JvmStatic
    fun <T> getParcelableArrayList(bundle: Bundle?, key: String, type: Class<T>): ArrayList<T>? {
        @Suppress("DEPRECATION")
        val value = bundle?.get(key) as? List<*> ?: return null
        return value.filterTo(ArrayList()) { type.isInstance(it) }.mapTo(ArrayList()) { type.cast(it) }
    }

    @JvmStatic
    fun <T> getParcelableArrayListCompat(bundle: Bundle?, key: String, type: Class<T>): ArrayList<T>? =
        getParcelableArrayList(bundle, key, type)
}
