/*
 * Feeds a scanned string back into the workflow: for request 3252 with RESULT_OK, data present and
 * the presenter's workflow data and second event set, the extra is sent under the QRcheck key
 * using that event's name and command.
 */
package app.statements.qr

import android.app.Activity
import android.content.Intent
import activityhost.ActivityResultHandler
import wrapper.ResultWrapper
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequest

class ActivityResultAdapter(val presenter: EfsRentaTorPresenter) : ActivityResultHandler {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 3252 && resultCode == Activity.RESULT_OK &&
            presenter.workflowData != null && presenter.secondItem != null && data != null) {
            val result = data.getStringExtra("StatementsActionBarQrScannerResult")
            if (result != null) {
                val widgetData = mapOf("statements:statement:QRcheck" to ResultWrapper.fromValue(result))
                // A var on another object cannot be smart-cast, hence the second null-safe read.
                presenter.secondItem?.let { e ->
                    presenter.sendEvent(WorkflowRequest.builder()
                        .setName(e.name)
                        .setCmd(e.cmd)
                        .addAdditionalWidgetData(widgetData)
                        .build())
                }
            }
        }
    }
}
