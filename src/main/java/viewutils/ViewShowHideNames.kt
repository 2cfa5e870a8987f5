package viewutils

import android.view.View

/** [show] under the name some binders call. */
fun View.showView() = show()

/** [hide] under the name some binders call. */
fun View.hideView() = hide()
