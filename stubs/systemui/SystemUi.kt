// Stand-in for the system bar visibility helper of the system UI controller library (not served on Maven Central):
// hides and shows an activity's status and navigation bars through its window.
package systemui

import android.app.Activity
import android.view.View

object SystemUi {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun hideSystemBars(activity: Activity) {
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun showSystemBars(activity: Activity) {
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
}
