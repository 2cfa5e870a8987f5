package theme

import android.content.Context

/** Whether [context] shows the dark (night) theme. */
fun isDarkTheme(context: Context): Boolean = ThemeUtils.isDarkTheme(context)

/** The colour the theme of [context] gives the attribute [attr]. */
fun resolveAttr(attr: Int, context: Context): Int = ColorResolver.resolveColor(attr, context)

/** The colour of [id]: a theme attribute or a colour resource. */
fun resolveColor(id: Int, context: Context): Int = ThemeUtils.getColor(id, context)
