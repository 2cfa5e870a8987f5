package offset

import android.view.View

/** Moves views with their scrolling parent. */
object ViewOffsets {

    /** Keeps [view] in place while its app bar scrolls by [verticalOffset] (zero or negative). */
    @JvmStatic
    fun applyVerticalOffset(view: View, verticalOffset: Int) {
        view.translationY = -verticalOffset.toFloat()
    }
}
