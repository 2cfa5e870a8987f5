package intentcompat

import android.content.Intent
import android.os.Build
import android.os.Parcelable

/**
 * Reads the Parcelable extra under [key] as [clazz], through the typed getter where the platform
 * has it; null when the extra is missing or of another type.
 */
fun <T : Parcelable> Intent.parcelable(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra<Parcelable>(key)?.takeIf { clazz.isInstance(it) }?.let { clazz.cast(it) }
    }
