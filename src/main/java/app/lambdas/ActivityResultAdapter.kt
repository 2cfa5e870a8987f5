/*
 * Turns a successful QR scanner result into a workflow request that carries the scanned text and
 * is sent through the presenter's secondary event.
 */
package app.lambdas

import activityresult.ActivityResultHandler
import android.app.Activity
import android.content.Intent
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequest
import wrapper.ResultWrapper

class ActivityResultAdapter(
    val presenter: TokenizationStatusPresenter
) : ActivityResultHandler {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 3252 is the request code of the QR scanner screen
        if (requestCode == 3252 && resultCode == Activity.RESULT_OK && data != null) {
            val qrCodePayload = data.getStringExtra("StatementsActionBarQrScannerResult")
            // A missing payload, or one longer than 510 characters, is dropped and no request is
            // made.
            if (qrCodePayload != null && qrCodePayload.length <= 510) {
                val wrapped = ResultWrapper.wrap(qrCodePayload)
                // The wrapped payload travels under this key as extra widget data.
                val additionalData = hashMapOf("statements:statement:QRcheck" to wrapped)
                
                // Without a secondary event there is no name or command to send, so the result is
                // discarded.
                presenter.secondaryEvent?.let { event ->
                    val request = WorkflowRequest.builder()
                        .setName(event.name)
                        .setCmd(event.cmd)
                        .addAdditionalWidgetData(additionalData)
                        .build()
                    presenter.executeRequest(request)
                }
            }
        }
    }
}
