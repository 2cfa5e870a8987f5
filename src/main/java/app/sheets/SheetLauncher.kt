package app.sheets

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.sheets.screens.SheetScreen

/** Opens sheet screens through its [navigator], in the host that a context belongs to. */
class SheetLauncher(val navigator: Navigator) {

    /** Opens a sheet [screen] with [options] in [host]. */
    fun interface Navigator {
        fun open(host: FragmentActivity?, screen: SheetScreen, options: Any?)
    }

    companion object {
        /** The activity that hosts sheets for [context]: the context itself or the one it wraps; null when there is none. */
        fun hostOf(context: Context): FragmentActivity? {
            var current: Context? = context
            while (current is android.content.ContextWrapper) {
                if (current is FragmentActivity) return current
                current = current.baseContext
            }
            return null
        }
    }
}
