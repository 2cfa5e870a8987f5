package illustrationentry

import androidx.annotation.DrawableRes
import icons.Illustration

/** Builds the entries of an illustration map: a key and the illustration it names. */
object IllustrationEntries {
    fun drawable(@DrawableRes resId: Int, key: String): Pair<String, Illustration> = key to Illustration(resId)
}
