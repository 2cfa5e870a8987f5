package activitycallbacks

import android.app.Activity

/**
 * A screen's close handler that compiled Compose code remembers for its activity: [action] is the
 * number the code gives it (18 for the create-receipt screen's back); invoking it closes the activity.
 */
class ActivityCallback(private val activity: Activity, private val action: Int) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
