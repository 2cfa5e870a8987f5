package themes

import android.content.Context
import theme.ColorResolver

/** Reads a colour attribute of the context's theme. */
object AttributeResolver {
    @JvmStatic
    fun resolveAttr(context: Context, attr: Int): Int = ColorResolver.resolveColor(attr, context)
}
