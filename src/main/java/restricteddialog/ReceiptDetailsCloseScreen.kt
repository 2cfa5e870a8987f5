package restricteddialog

import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.receiptdetails.SempReceiptDetailsV2Activity

/** The receipt details' back button (a receipt opened from a link or from the list): closes the screen. */
internal class ReceiptDetailsCloseScreen(
    private val activity: SempReceiptDetailsV2Activity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = activity.finish()
}
