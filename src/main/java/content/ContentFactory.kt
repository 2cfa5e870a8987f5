package content

import android.content.Context
import theme.ColorResolver

/** The colour of the period calendar's days, resolved once from the theme of [context]. */
class ContentFactory(private val context: Context, private val kind: Int) : () -> Int {
    override fun invoke(): Int = ColorResolver.resolveColor(android.R.attr.textColorPrimary, context)
}
