package extensions

import android.content.Intent
import android.os.Build
import android.os.Parcelable

/** The parcelable extra [key] of type [T], which the screen cannot show without. */
@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Intent.parcelableExtra(key: String): T =
    requireNotNull(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelableExtra(key, T::class.java) else getParcelableExtra(key)
    ) { "The intent has no ${T::class.java.simpleName} extra $key" }
