/*
 * As a function taking an ImageState, reports the list receipt's editor opening to the activity's
 * analytics tracker, then starts the cancel receipt workflow activity for that receipt.
 */
package productactions

import android.content.Intent
import image.ImageState
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.cancelreceipt.models.presenation.SempCancelReceiptAction
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.cancelreceipt.presentation.SempCancelReceiptWorkflowActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.receipt.SempReceiptDetailsEntryOption
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.receiptdetails.SempReceiptDetailsV2Activity

/** Cancels the receipt of the list: reported, then the cancel receipt workflow for it. */
internal class ReceiptDetailsCancelListReceipt(
    private val kind: Int,
    private val activity: SempReceiptDetailsV2Activity,
    private val entryOption: SempReceiptDetailsEntryOption.FromReceiptList,
) : (ImageState) -> Unit {
    /**
     * The image state reaches only the analytics call; the intent carries the receipt, with null
     * as the cancel action's second argument.
     */
    override fun invoke(imageState: ImageState) {
        activity.analyticsTracker.openReceiptEditor(entryOption.receipt, imageState)
        // The action travels under the literal key CANCEL_RECEIPT_ACTION_KEY, so the reading side
        // must use that same string.
        activity.startActivity(
            Intent(activity, SempCancelReceiptWorkflowActivity::class.java)
                .putExtra("CANCEL_RECEIPT_ACTION_KEY", SempCancelReceiptAction.CancelFromReceipt(entryOption.receipt, null))
        )
    }
}
