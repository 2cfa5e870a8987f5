package colorfilters

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import theme.ColorResolver

/**
 * A filter that paints an icon in one colour, keeping its shape: [color] is a colour, or a theme
 * attribute (a resource id) whose colour the theme of [context] gives.
 */
fun createColorFilter(color: Int, context: Context): ColorFilter {
    val isAttribute = color ushr 24 in 0x01..0x7f
    val resolved = if (isAttribute) ColorResolver.resolveColorAttr(color, context) else color
    return PorterDuffColorFilter(resolved, PorterDuff.Mode.SRC_IN)
}
