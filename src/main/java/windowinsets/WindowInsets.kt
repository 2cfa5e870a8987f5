package windowinsets

import android.view.View
import android.view.Window

/**
 * Pads the window's content by the status bar's height, so the screen starts below it;
 * [drawBehind] true leaves the content under the status bar unpadded.
 */
fun Window.addSystemStatusBarPadding(drawBehind: Boolean) {
    if (drawBehind) return
    val content = decorView.findViewById<View>(android.R.id.content) ?: return
    content.setOnApplyWindowInsetsListener { view, insets ->
        view.setPadding(view.paddingLeft, insets.systemWindowInsetTop, view.paddingRight, view.paddingBottom)
        insets
    }
}
