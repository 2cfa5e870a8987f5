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

    /** The drawable resource named [name] of the app, or null when there is none. */
    @JvmStatic
    fun loadDrawable(context: Context, name: String?): Drawable? {
        if (name.isNullOrEmpty()) return null
        val resId = context.resources.getIdentifier(name, "drawable", context.packageName)
        return if (resId == 0) null else getDrawable(context, resId)
    }
}
