package utils

import android.app.Activity
import androidutils.KeyboardUtils

/** What an activity does on its navigation events. */
object ActivityUtils {
    /** The up (home) button was pressed: the keyboard that the screen holds is closed before the screen is left. */
    @JvmStatic
    fun onHomeNavigation(activity: Activity) {
        val focused = activity.currentFocus ?: return
        KeyboardUtils.hideKeyboard(activity, focused)
    }
}
