package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

/** Looks up drawables by resource id for the current theme of a context. */
object DrawableResolver {
    /** The drawable [id] in [context]'s theme, or null when no such resource exists. */
    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? =
        try {
            context.getDrawable(id)
        } catch (e: android.content.res.Resources.NotFoundException) {
            null
        }
}
