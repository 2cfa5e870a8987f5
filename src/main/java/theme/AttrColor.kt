package theme

import android.content.Context

/** The colour the theme of [context] gives the attribute [attr]. */
fun attrColor(attr: Int, context: Context): Int = ColorResolver.resolveColor(attr, context)
