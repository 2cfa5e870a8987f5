package navigation

import android.app.Activity
import app.efs.EfsBean

/** Opens the self-employed unassign flow for an EFS document; false when nothing was opened. */
interface UnassignNavigator {
    fun openUnassign(activity: Activity, bean: EfsBean): Boolean
}
