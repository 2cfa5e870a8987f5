package compat

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

/** Reads drawables of the app's resources. */
object ContextDrawables {
    /** The drawable [resId] in the theme of [context], or null when there is none. */
    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? =
        try {
            context.getDrawable(resId)
        } catch (e: Resources.NotFoundException) {
            null
        }
}
