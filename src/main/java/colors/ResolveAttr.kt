package colors

import android.content.Context
import android.util.TypedValue

/**
 * The colour this id stands for in [context]: a theme colour attribute is resolved through the
 * theme, a colour resource read directly; 0 (transparent) when neither resolves.
 */
fun Int.resolve(context: Context): Int {
    val value = TypedValue()
    if (context.theme.resolveAttribute(this, value, true)) {
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }
    return runCatching { context.getColor(this) }.getOrDefault(0)
}
