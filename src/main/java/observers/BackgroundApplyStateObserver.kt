/*
 * Each call with the sending state flips the content view's enabled flag and the window's
 * not-touchable flag together; only true blocks, so false and null both restore taps.
 */
package observers

import android.app.Activity
import android.view.WindowManager

/** Keeps [activity]'s content from taking taps while a background application is being sent. */
class BackgroundApplyStateObserver(private val activity: Activity, private val kind: Int) : (Boolean?) -> Unit {
    override fun invoke(inProgress: Boolean?) {
        activity.findViewById<android.view.View>(android.R.id.content)?.isEnabled = inProgress != true
        if (inProgress == true) {
            // Giving the flag as both value and mask sets only that bit and leaves the window's
            // other flags unchanged.
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
}
