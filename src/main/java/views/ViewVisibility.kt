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
