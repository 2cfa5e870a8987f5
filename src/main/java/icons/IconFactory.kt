package icons

import android.content.Context
import theme.ColorResolver

/** The colour of the period calendar's icons, resolved once from the theme of [context]. */
class IconFactory(private val context: Context, private val kind: Int) : () -> Int {
    override fun invoke(): Int = ColorResolver.resolveColor(android.R.attr.textColorSecondary, context)
}
