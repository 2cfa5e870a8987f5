package windowutils

import android.view.Window

/** Helpers for an activity's window. */
object WindowUtils {
    /** With false, the content is laid out behind the system bars. */
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }

    /** With true, the status bar's icons are drawn dark, for a light screen behind them. */
    @JvmStatic
    fun setStatusBarLight(window: Window, light: Boolean) {
        val appearance = android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        // Through the decor view, which it makes where the content is not set yet.
        window.decorView.windowInsetsController?.setSystemBarsAppearance(if (light) appearance else 0, appearance)
    }
}
