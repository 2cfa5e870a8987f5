package intents

import android.content.Intent

/** The parcelable extra [key] when it is a [T], else null (on every API level). */
inline fun <reified T> Intent.getParcelableExtraCompat(key: String): T? = getParcelableExtraCompat(key, T::class.java)
