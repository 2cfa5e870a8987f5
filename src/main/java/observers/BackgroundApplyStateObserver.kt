package observers

import android.app.Activity

/** Keeps [activity]'s content from taking taps while a background application is being sent. */
class BackgroundApplyStateObserver(private val activity: Activity, private val kind: Int) : (Boolean?) -> Unit {
    override fun invoke(inProgress: Boolean?) {
        activity.findViewById<android.view.View>(android.R.id.content)?.isEnabled = inProgress != true
    }
}
