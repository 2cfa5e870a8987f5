// Stand-in for Accompanist's system UI controller (com.google.accompanist.systemuicontroller, here under the
// package `systemui`): colours the status and navigation bars of the window that shows the composed content.
package systemui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView

/** Sets the colours of the system bars of one window. */
class SystemUiController(private val window: Window?) {

    fun setStatusBarColor(color: Color) {
        window?.statusBarColor = color.toArgb()
    }

    fun setNavigationBarColor(color: Color) {
        window?.navigationBarColor = color.toArgb()
    }

    fun setSystemBarsColor(color: Color) {
        setStatusBarColor(color)
        setNavigationBarColor(color)
    }
}

/** The controller of the window of the activity that hosts the current content. */
fun rememberSystemUiController(): SystemUiController {
    val view = LocalView.current
    return remember(view) { SystemUiController(view.context.findActivity()?.window) }
}

private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
