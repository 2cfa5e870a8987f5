package compat

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

/** Resolves drawable resources against a context's theme. */
object DrawableProvider {
    /** The drawable [resId] in [context]'s theme, or null when no such resource exists. */
    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes resId: Int): Drawable? =
        try {
            context.getDrawable(resId)
        } catch (e: android.content.res.Resources.NotFoundException) {
            null
        }
}
