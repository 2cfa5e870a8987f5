package themes

import android.content.Context
import android.util.TypedValue

/** What the theme attribute [attr] of [context] holds: the resource it points at, else its value. */
fun color(attr: Int, context: Context): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) value.resourceId else value.data
}
