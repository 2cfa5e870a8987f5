package intents

import android.content.Intent
import android.os.Parcelable

/** The parcelable extra [key] of this result intent; a result without it throws. */
inline fun <reified T : Parcelable> Intent.readParcelable(key: String): T =
    IntentExtras.getParcelable(this, key, T::class.java)
        ?: throw IllegalArgumentException("The intent has no parcelable extra $key")
