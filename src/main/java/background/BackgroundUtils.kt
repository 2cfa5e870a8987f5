package background

import android.view.View
import theme.ThemeUtils

/** Sets a view's background from its theme. */
object BackgroundUtils {

    /** Gives [view] the drawable (or colour) that the theme attribute [attr] names, when the theme sets one. */
    @JvmStatic
    fun setBackgroundFromAttribute(attr: Int, view: View) {
        val res = ThemeUtils.resolveAttr(attr, view.context)
        if (res != 0) view.background = ThemeUtils.getDrawable(res, view.context)
    }
}
