package bundleutils

import android.os.Bundle
import android.os.Parcelable

/** The [clazz] parcelable under [key], or null when there is none. */
fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? = getParcelable(key, clazz)

/** The list of [clazz] parcelables under [key], or null when there is none. */
fun <T : Parcelable> Bundle.getParcelableList(key: String, clazz: Class<T>): List<T>? = getParcelableArrayList(key, clazz)
