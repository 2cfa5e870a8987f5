package salarylaunchers

import android.app.Activity
import app.reuse.api.ReuseWorkflowParams

/** How other features open the reuse-in-mobile workflow screen; the reuse API hands it out. */
interface ReuseWorkflowLauncherApi {
    fun openReuseWorkflow(activity: Activity, params: ReuseWorkflowParams)
}
