package extensions

import android.content.Intent
import android.os.Parcelable

/** The parcelable extra [key] of type [T], which the screen cannot show without. */
inline fun <reified T : Parcelable> Intent.parcelableExtra(key: String): T =
    requireNotNull(getParcelableExtra(key, T::class.java)) { "The intent has no ${T::class.java.simpleName} extra $key" }
