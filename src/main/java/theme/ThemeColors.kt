package theme

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

/** Tints in the current theme's colours: the filter that paints a drawable in a theme colour attribute. */
object ThemeColors {
    @JvmStatic
    fun createColorFilter(attr: Int, context: Context): ColorFilter =
        PorterDuffColorFilter(ColorResolver.resolveColor(attr, context), PorterDuff.Mode.SRC_IN)

    @JvmStatic
    fun resolve(attr: Int, context: Context): ColorFilter = createColorFilter(attr, context)
}
