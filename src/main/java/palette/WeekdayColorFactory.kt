package palette

import android.content.Context
import theme.ColorResolver

/** The colour of the working days' names in the period calendar's header, resolved once from the theme of [context]. */
class WeekdayColorFactory(private val context: Context, private val kind: Int) : () -> Int {
    override fun invoke(): Int = ColorResolver.resolveColor(android.R.attr.textColorSecondary, context)
}
