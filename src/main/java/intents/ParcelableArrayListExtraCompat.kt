package intents

import android.content.Intent
import android.os.Build
import android.os.Parcelable

/** The parcelable list extra [key] of items of [type], or null (on every API level). */
@Suppress("DEPRECATION")
fun <T : Parcelable> Intent.getParcelableArrayListExtraCompat(key: String, type: Class<T>): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= 33) getParcelableArrayListExtra(key, type) else getParcelableArrayListExtra(key)
