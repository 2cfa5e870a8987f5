package viewutils

import android.view.View

/** Shows the view (VISIBLE). */
fun View.show() = ViewVisibility.show(this)

/** Hides the view (GONE). */
fun View.hide() = ViewVisibility.hide(this)
