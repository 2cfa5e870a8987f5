package intents

import android.content.Intent

/** The parcelable extra [key] when it is of [type], else null (on every API level). */
fun <T> Intent.getParcelableExtraCompat(key: String, type: Class<T>): T? = IntentExtras.getExtra(this, key, type)
