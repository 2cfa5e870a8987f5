package colors

import android.content.Context
import theme.ColorResolver

/** The colour of the weekend days' names in the period calendar's header, resolved once from the theme of [context]. */
class WeekendColorFactory(private val context: Context, private val kind: Int) : () -> Int {
    override fun invoke(): Int = ColorResolver.resolveColor(android.R.attr.colorError, context)
}
