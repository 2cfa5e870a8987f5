/*
 * Holds two actions for a receipt's details screen opened from the receipt list: one shares the
 * receipt and one repeats it. Each takes the receipt image's current state, passes it to the
 * screen's analytics tracker together with the receipt first, and only then starts the share sheet
 * or the receipt form.
 */
package productscreen

import android.content.Intent
import image.ImageState
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.di.SempMyIncomeInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.models.presenation.SempCreateReceiptType
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.receipt.SempReceiptDetailsEntryOption
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.receiptdetails.SempReceiptDetailsV2Activity

/** Sends the receipt of the list: reported, then the system's share sheet with the receipt's link. */
internal class ReceiptDetailsSendListReceipt(
    private val kind: Int,
    private val activity: SempReceiptDetailsV2Activity,
    private val entryOption: SempReceiptDetailsEntryOption.FromReceiptList,
) : (ImageState) -> Unit {
    override fun invoke(imageState: ImageState) {
        activity.analyticsTracker.confirmReceipt(entryOption.receipt, imageState)
        // Shares the receipt's link as plain text, and the chooser with no title lets the user
        // pick the app to send it with.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, entryOption.receipt.link)
        activity.startActivity(Intent.createChooser(send, null))
    }
}

/** Repeats the receipt of the list: reported, then the new receipt form filled from it. */
internal class ReceiptDetailsRepeatListReceipt(
    private val kind: Int,
    private val activity: SempReceiptDetailsV2Activity,
    private val entryOption: SempReceiptDetailsEntryOption.FromReceiptList,
) : (ImageState) -> Unit {
    override fun invoke(imageState: ImageState) {
        activity.analyticsTracker.onReceiptEdit(entryOption.receipt, imageState)
        // The income router comes from the self-employed income API in the service locator, and
        // RepeatReceipt carries the list's receipt so the new form starts from it.
        ServiceLocator.getApi(SempMyIncomeInnerApi::class.java).getIncomeRouter()
            .openCreateReceipt(activity, SempCreateReceiptType.RepeatReceipt(entryOption.receipt))
    }
}
