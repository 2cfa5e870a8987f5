package layouts

import android.content.Context
import theme.ColorResolver

/** The colour of the period calendar's chosen days, resolved once from the theme of [context]. */
class ActionFactory(private val context: Context, private val kind: Int) : () -> Int {
    override fun invoke(): Int = ColorResolver.resolveColor(android.R.attr.colorAccent, context)
}
