package snackbars

import android.app.Activity
import android.view.View
import notices.Notice

/** Stand-in for the snackbar factory of the auto subscriptions' details screen, a feature the first commit doesn't hold. Called by nothing in this build. */
object SnackbarFactory {
    fun create(activity: Activity, view: View, notice: Notice): AppSnackbar = AppSnackbar.make(view, 0, notice.text)
}
