package actions

import android.app.Activity

/**
 * The bound reference to an activity's member that compiled Compose content builds once and hands
 * to its screen as the screen's close callback (the [index] is the reference's slot in the
 * compiled lambda class). Invoking it closes the activity.
 */
class ActivityFunctionReference(
    private val activity: Activity,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
