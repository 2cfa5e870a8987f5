package selectoption

import image.ImageState
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.receiptdetails.SempReceiptDetailsV2Activity

/** The receipt that a link opened, shown: its image's state reported to the my-income analytics. */
internal class ReceiptDetailsOnSelectOption(
    private val activity: SempReceiptDetailsV2Activity,
    private val kind: Int,
) : (ImageState) -> Unit {
    override fun invoke(imageState: ImageState) = activity.analyticsTracker.applyFilter(imageState)
}
