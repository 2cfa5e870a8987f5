package theme

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue

/**
 * Theme helpers of the screens: whether the night theme is on, and colours and drawables read
 * from the current theme. An id passed to [getColor] / [getDrawable] may be a theme attribute or
 * a colour / drawable resource; an attribute is resolved through the theme first.
 */
object ThemeUtils {

    /** Whether [context] shows the night (dark) theme. */
    @JvmStatic
    fun isNightMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    @JvmStatic
    fun isDarkTheme(context: Context): Boolean = isNightMode(context)

    /** The colour the theme gives the attribute [attr]. */
    @JvmStatic
    fun resolveColor(attr: Int, context: Context): Int = ColorResolver.resolveColor(attr, context)

    @JvmStatic
    fun resolveAttribute(attr: Int, context: Context): Int = ColorResolver.resolveColor(attr, context)

    @JvmStatic
    fun getColorFromAttr(attr: Int, context: Context): Int = ColorResolver.resolveColor(attr, context)

    /** The resource the theme attribute [attr] points at (0 when the theme sets none). */
    @JvmStatic
    fun resolveAttr(attr: Int, context: Context): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value.resourceId else 0
    }

    /**
     * The colour of [id]: a colour resource, or else a theme attribute (an attribute that the
     * resources don't hold resolves to no colour, as the theme sets none).
     */
    @JvmStatic
    fun getColor(id: Int, context: Context): Int =
        if (typeOf(id, context) == "color") context.getColor(id) else ColorResolver.resolveColor(id, context)

    /** The drawable of [id]: a theme attribute, a colour resource (filled with it) or a drawable. */
    @JvmStatic
    fun getDrawable(id: Int, context: Context): Drawable? = when (typeOf(id, context)) {
        "attr" -> ColorResolver.resolveDrawable(id, context) ?: ColorDrawable(ColorResolver.resolveColor(id, context))
        "color" -> ColorDrawable(context.getColor(id))
        else -> context.getDrawable(id)
    }

    /** The drawable [drawableRes] tinted with the theme colour [colorAttr]. */
    @JvmStatic
    fun getTintedDrawable(context: Context, drawableRes: Int, colorAttr: Int): Drawable? =
        ColorResolver.getTintedDrawable(context, drawableRes, colorAttr)

    private fun typeOf(id: Int, context: Context): String? =
        try {
            context.resources.getResourceTypeName(id)
        } catch (e: android.content.res.Resources.NotFoundException) {
            null
        }
}
