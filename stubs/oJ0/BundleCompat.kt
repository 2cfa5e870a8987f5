// Stand-in for oJ0, the minified AndroidX core-ktx helpers that read typed parcelables from a
// Bundle on every API level (AndroidX core, served only as an AAR).
package oJ0

import android.os.Bundle
import android.os.Parcelable

/** The list of [clazz] parcelables under [key], or null when there is none. */
fun <T : Parcelable> Bundle.getParcelableArrayListCompat(key: String, clazz: Class<T>): ArrayList<T>? =
    getParcelableArrayList(key, clazz)

/** The [clazz] parcelable under [key], or null when there is none. */
fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
    getParcelable(key, clazz)
