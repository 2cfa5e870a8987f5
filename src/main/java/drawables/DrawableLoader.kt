package drawables

import android.content.Context
import android.graphics.drawable.Drawable

/** Loads a drawable resource of the app's theme; null when there is no such resource. */
object DrawableLoader {
    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? =
        try {
            context.getDrawable(resId)
        } catch (e: android.content.res.Resources.NotFoundException) {
            null
        }
}
