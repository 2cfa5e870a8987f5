package viewutils

import android.view.View

/** Shows and hides views; a missing view is left alone. */
object ViewVisibility {
    @JvmStatic fun show(view: View?) = updateVisibility(view, true)

    @JvmStatic fun hide(view: View?) = updateVisibility(view, false)

    /** VISIBLE when [visible], GONE otherwise. */
    @JvmStatic
    fun updateVisibility(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
