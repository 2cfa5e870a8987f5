package systembars

import android.view.Window

/** The window's system bars. */
object SystemBarsUtils {
    /** Whether the window's content stays clear of the system bars (false: it is drawn under them). */
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }
}
