package res

import android.content.Context
import android.graphics.drawable.Drawable

/** The drawables the bindings show. */
object DrawableProvider {
    /** The drawable [resId], null for no resource (0 or below). */
    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? = if (resId > 0) context.getDrawable(resId) else null
}
