package bundles

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * A bundle of the [keysAndValues] given in turn (a key, then its value): strings, numbers,
 * booleans, parcelables and serializables are kept under their types; a null value is kept as null.
 */
fun createBundle(vararg keysAndValues: Any?): Bundle {
    require(keysAndValues.size % 2 == 0) { "A key without a value" }
    val bundle = Bundle()
    for (i in keysAndValues.indices step 2) {
        val key = keysAndValues[i] as String
        when (val value = keysAndValues[i + 1]) {
            null -> bundle.putString(key, null)
            is String -> bundle.putString(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            else -> throw IllegalArgumentException("Can't put ${value.javaClass.name} under $key")
        }
    }
    return bundle
}
