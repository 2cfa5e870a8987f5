package receiptactions

import android.content.Intent
import image.ImageState
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.receipt.SempReceiptDetailsEntryOption
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.receiptdetails.SempReceiptDetailsV2Activity

/** Sends the receipt that a link opened: the system's share sheet with the receipt's address. */
internal class ReceiptDetailsSendLinkReceipt(
    private val kind: Int,
    private val activity: SempReceiptDetailsV2Activity,
    private val entryOption: SempReceiptDetailsEntryOption.FromDeeplink,
) : (ImageState) -> Unit {
    override fun invoke(imageState: ImageState) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, entryOption.linkReceiptImage)
        activity.startActivity(Intent.createChooser(send, null))
    }
}

/** The receipt of the list shown: reported to the my-income analytics with its image's state. */
internal class ReceiptDetailsListReceiptShown(
    private val kind: Int,
    private val activity: SempReceiptDetailsV2Activity,
    private val entryOption: SempReceiptDetailsEntryOption.FromReceiptList,
) : (ImageState) -> Unit {
    override fun invoke(imageState: ImageState) = activity.analyticsTracker.bindReceipt(entryOption.receipt, imageState)
}
