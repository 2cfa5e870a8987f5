package handlers

import android.app.Activity
import android.widget.Toast

/** Shows the bank's answer to a background application on [activity]. */
class BackgroundApplyResultHandler(private val activity: Activity, private val kind: Int) : (String?) -> Unit {
    override fun invoke(message: String?) {
        if (!message.isNullOrEmpty()) Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
}
