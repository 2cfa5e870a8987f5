package windowutils

import android.view.Window

/** Helpers for an activity's window. */
object WindowUtils {
    /** With false, the content is laid out behind the system bars. */
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }
}
