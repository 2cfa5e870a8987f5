package history

import android.app.Activity

/** Opens the client's operations history. */
interface HistoryOperationsScreenLauncher {
    fun launch(activity: Activity)
}
