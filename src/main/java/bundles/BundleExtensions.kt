package bundles

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/** Reads of bundle values across Android versions. */
object BundleExtensions {

    /** The list of parcelables of [clazz] kept under [key], or null where there is none. */
    @JvmStatic
    fun <T : Parcelable> getParcelableList(bundle: Bundle, key: String, clazz: Class<T>): ArrayList<T>? =
        if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelableArrayList(key, clazz)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList(key)
        }
}
