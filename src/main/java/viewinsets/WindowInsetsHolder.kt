package viewinsets

import android.graphics.Insets
import android.view.WindowInsets

/** The window insets a view is given, read by type mask (1 status bars, 2 navigation bars, 4 caption bar). */
class WindowInsetsHolder(val insets: WindowInsets) {

    /** Reads the insets of a type mask. */
    inner class Impl {
        fun getInsets(typeMask: Int): Insets = insets.getInsets(typeMask)
    }

    val impl: Impl = Impl()
}
