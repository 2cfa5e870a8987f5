package headers

import android.content.Context
import theme.ColorResolver

/** The colour of the period calendar's month titles, resolved once from the theme of [context]. */
class HeaderFactory(private val context: Context, private val kind: Int) : () -> Int {
    override fun invoke(): Int = ColorResolver.resolveColor(android.R.attr.textColorPrimary, context)
}
