package decoration

import android.content.Context
import android.graphics.drawable.Drawable

/** The divider under each item of a vertical list, drawn with the drawable given to [setDivider]. */
class DefaultDividerDecoration(context: Context) : DividerDecoration(context, VERTICAL) {
    fun setDivider(drawable: Drawable) = setDrawable(drawable)
}
