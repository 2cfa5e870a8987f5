// Stand-in for Sx, the minified system UI controller of Accompanist (served only as an AAR), as the Compose
// code that names it calls it: d_2.a() gives the controller of the window that shows the composition, and
// b(color, darkIcons) colours that window's status bar and picks light or dark status bar icons.
package Sx

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext

/** The system UI controller. */
interface b {
    /** Colours the status bar; darkIcons asks for dark icons (for a light bar). */
    fun b(color: Color, darkIcons: Boolean)
}

/** Controller of one window; with no window (no activity behind the composition) it does nothing. */
class WindowSystemUiController(private val window: Window?) : b {
    override fun b(color: Color, darkIcons: Boolean) {
        val window = window ?: return
        window.statusBarColor = color.toArgb()
        val decor = window.decorView
        decor.systemUiVisibility = if (darkIcons) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}

object d_2 {
    /** rememberSystemUiController: the controller of the activity window that shows this composition. */
    @JvmStatic
    @Composable
    fun a(): b {
        val context = if (ComposeHost.current() != null) LocalContext.current else null
        return remember(context) { WindowSystemUiController(context?.findActivity()?.window) }
    }

    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext?.findActivity()
        else -> null
    }
}
