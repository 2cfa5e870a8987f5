package launcher

import android.app.Activity
import android.content.Intent
import details.BillDetails
import ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.workflow.BillDetailsWorkflowActivity

/** Opens a fine's bill details workflow, with the fine under the key the workflow screen reads. */
class BillsDetailsLauncher {
    fun launch(activity: Activity, details: BillDetails) {
        activity.startActivity(Intent(activity, BillDetailsWorkflowActivity::class.java).putExtra("billDetailsKey", details))
    }
}
