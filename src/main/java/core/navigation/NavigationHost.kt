package core.navigation

import android.app.Activity

/** Opens a feature's screen from the given activity. */
fun interface NavigationHost {
    fun open(activity: Activity)
}
