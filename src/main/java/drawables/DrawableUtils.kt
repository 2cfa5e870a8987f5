package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue

/** Drawables tinted with a colour of the theme. */
object DrawableUtils {
    /** The drawable [drawableRes] tinted with the theme's colour attribute [colorAttr]; untinted when the theme lacks it. */
    @JvmStatic
    fun getTintedDrawable(context: Context, drawableRes: Int, colorAttr: Int): Drawable? {
        val drawable = DrawableLoader.getDrawable(context, drawableRes)?.mutate() ?: return null
        val value = TypedValue()
        if (context.theme.resolveAttribute(colorAttr, value, true)) {
            drawable.setTint(if (value.resourceId != 0) context.getColor(value.resourceId) else value.data)
        }
        return drawable
    }
}
