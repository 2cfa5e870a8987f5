package callbacks

import android.app.Activity

/** An error screen's button: [index] 28 closes the screen that shows the error of [target]. */
class ErrorButtonAction(val target: Any, val index: Int) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        when (index) {
            28 -> activity.finish()
            else -> throw IllegalArgumentException("No action $index")
        }
    }
}
