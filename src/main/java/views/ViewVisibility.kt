package views

import android.view.View

/** Shows the view. */
fun View.makeVisible() {
    visibility = View.VISIBLE
}

/** Shows the view when [visible], else removes it from the layout. */
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shows and hides views, for the Java-style callers. */
object ViewVisibility {
    /** Shows [view]. */
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /** Removes [view] from the layout. */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
