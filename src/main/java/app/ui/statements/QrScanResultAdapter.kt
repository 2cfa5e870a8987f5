/*
 * Turns a successful QR scanner result into a workflow request sent through the statement action
 * presenter. The request reuses the name and command of the presenter's current event and attaches
 * the scanned text as extra widget data.
 */
package app.ui.statements

import activityresult.ActivityResultHandler
import android.app.Activity
import android.content.Intent
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequest
import widgetdata.WidgetDataValues

class QrScanResultAdapter(val presenter: StatementActionPresenter) :
    ActivityResultHandler {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 37524 - код запроса сканера QR-кода
        if (requestCode == 37524 && resultCode == Activity.RESULT_OK && presenter.uiEngine != null && presenter.event != null && data != null) {
            // If this extra is missing, handling ends silently and no request is sent.
            val stringExtra = data.getStringExtra("StatementsActionBarQrScannerResult")

            if (stringExtra != null) {
                // Wraps the scanned text under a single widget data key, which is merged into the
                // request as additional widget data.
                val mapOf = hashMapOf(Pair("statements:statement:QRcheck", WidgetDataValues.fromString(stringExtra)))
                // The mutable event property is read again into a local, so the null check holds
                // for the builder call below.
                val resultWrapper = presenter.event
                if (resultWrapper != null) {
                    presenter.sendWorkflowRequest(
                        WorkflowRequest.builder().setName(resultWrapper.name).setCmd(resultWrapper.cmd)
                            .addAdditionalWidgetData(mapOf).build()
                    )
                }
            }
        }
    }
}
