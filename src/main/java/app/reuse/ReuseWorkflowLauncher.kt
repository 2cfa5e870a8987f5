/*
 * Starts the reuse workflow screen from the given activity, passing document id, reuse id and
 * source from the params as intent extras.
 */
package app.reuse

import android.app.Activity
import android.content.Intent
import salarylaunchers.ReuseWorkflowLauncherApi
import app.reuse.api.ReuseWorkflowParams
import ru.melrano.mobile.feature.efs.quarara.impl.reuse.presentation.ReuseInMobileWorkflowActivity

class ReuseWorkflowLauncher : ReuseWorkflowLauncherApi {

    override fun openReuseWorkflow(activity: Activity, params: ReuseWorkflowParams) {
        // No intent flags are set, so the screen opens in the calling activity's task.
        activity.startActivity(
            Intent(activity, ReuseInMobileWorkflowActivity::class.java)
                .putExtra("documentId", params.documentId)
                .putExtra("reuseId", params.reuseId)
                .putExtra("source", params.source)
        )
    }
}
