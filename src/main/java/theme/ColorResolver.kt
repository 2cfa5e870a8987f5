package theme

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue

/**
 * Resolves the current theme's attributes of a context: colours (a colour attribute or one that
 * points at a colour resource), drawables, and icons tinted with a theme colour.
 */
object ColorResolver {

    /** The colour the theme of [context] gives [attr]; transparent where the theme sets none. */
    @JvmStatic
    fun resolveColor(attr: Int, context: Context): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return Color.TRANSPARENT
        return when {
            value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT -> value.data
            value.resourceId != 0 -> context.getColor(value.resourceId)
            else -> value.data
        }
    }

    @JvmStatic fun resolve(attr: Int, context: Context): Int = resolveColor(attr, context)
    @JvmStatic fun resolveAttrColor(attr: Int, context: Context): Int = resolveColor(attr, context)
    @JvmStatic fun resolveColorAttr(attr: Int, context: Context): Int = resolveColor(attr, context)
    @JvmStatic fun getAttrColor(attr: Int, context: Context): Int = resolveColor(attr, context)
    @JvmStatic fun getThemeColor(attr: Int, context: Context): Int = resolveColor(attr, context)
    @JvmStatic fun getColor(attr: Int, context: Context): Int = resolveColor(attr, context)

    /** The resource (a colour or drawable) the theme of [context] gives [attr]; 0 where it sets none. */
    @JvmStatic
    fun resolveResourceId(attr: Int, context: Context): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value.resourceId else 0
    }

    /** The drawable the theme of [context] gives [attr], or null. */
    @JvmStatic
    fun resolveDrawable(attr: Int, context: Context): Drawable? {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true) || value.resourceId == 0) return null
        return context.getDrawable(value.resourceId)
    }

    /** The drawable [drawableRes], tinted with the theme colour [colorAttr]. */
    @JvmStatic
    fun getTintedDrawable(context: Context, drawableRes: Int, colorAttr: Int): Drawable? {
        val drawable = context.getDrawable(drawableRes)?.mutate() ?: return null
        drawable.setTintList(ColorStateList.valueOf(resolveColor(colorAttr, context)))
        return drawable
    }

    /** The name some screens use for [getTintedDrawable]. */
    @JvmStatic
    fun tintedDrawable(context: Context, drawableRes: Int, colorAttr: Int): Drawable? =
        getTintedDrawable(context, drawableRes, colorAttr)

    /** The name the pension screens use for [getTintedDrawable]. */
    @JvmStatic
    fun colorIcon(context: Context, drawableRes: Int, colorAttr: Int): Drawable? =
        getTintedDrawable(context, drawableRes, colorAttr)

    /** The name some screens use for [resolveColor]. */
    @JvmStatic fun colorFromAttr(attr: Int, context: Context): Int = resolveColor(attr, context)

    /** [drawable] made for the theme of [context]: its theme attributes resolved against it. */
    @JvmStatic
    fun themedDrawable(context: Context, drawable: Drawable): Drawable {
        val themed = drawable.mutate()
        if (themed.canApplyTheme()) themed.applyTheme(context.theme)
        return themed
    }

    /**
     * The colour for a status bar over [color]: the colour itself, darkened a little where it is
     * light, so the bar still stands apart from a light toolbar.
     */
    @JvmStatic
    fun adjustForStatusBar(color: Int, context: Context): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        if (hsv[2] > 0.9f) hsv[2] = 0.9f
        return Color.HSVToColor(Color.alpha(color), hsv)
    }
}
