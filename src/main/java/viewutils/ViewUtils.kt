package viewutils

import android.view.View

/** Sets a view's visibility; a missing view is left alone. */
object ViewUtils {
    @JvmStatic
    fun setVisibility(view: View?, visibility: Int) {
        view?.visibility = visibility
    }
}
