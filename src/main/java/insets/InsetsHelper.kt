package insets

import android.view.View

/** Window insets helpers. */
object InsetsHelper {
    /** Sets [listener] as the view's insets listener and asks for the insets to be applied again. */
    @JvmStatic
    fun applyInsetsListener(view: View, listener: View.OnApplyWindowInsetsListener) {
        view.setOnApplyWindowInsetsListener(listener)
        view.requestApplyInsets()
    }
}
