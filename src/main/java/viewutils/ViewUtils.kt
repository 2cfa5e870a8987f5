package viewutils

import android.view.View
import androidutils.KeyboardUtils

/** Sets a view's visibility; a missing view is left alone. */
object ViewUtils {
    @JvmStatic
    fun setVisibility(view: View?, visibility: Int) {
        view?.visibility = visibility
    }

    /** Closes the soft keyboard that [view] holds. */
    @JvmStatic
    fun hideKeyboard(view: View) = KeyboardUtils.hideKeyboard(view.context, view)
}
