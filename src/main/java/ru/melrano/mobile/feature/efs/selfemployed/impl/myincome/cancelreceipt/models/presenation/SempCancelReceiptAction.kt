/*
 * Parcelable description of a receipt to cancel: CancelFromReceipt carries the whole receipt and
 * an optional animation URL, CancelFromHistoryOperation only its id.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.cancelreceipt.models.presenation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomeReceiptListDomainModel

public abstract class SempCancelReceiptAction(
    public val kind: String,
    public open val receiptId: String
) : Parcelable {

    @Parcelize
    public data class CancelFromReceipt(
        public val receipt: SempMyIncomeReceiptListDomainModel.Receipt,
        public val urlLottieAnimation: String?
    ) : SempCancelReceiptAction("cancel", receipt.id)

    /**
     * For example, CancelFromHistoryOperation("42") yields kind "history" and receiptId "42";
     * Parcelize writes only receiptId, and kind comes back through the super call.
     */
    @Parcelize
    public data class CancelFromHistoryOperation(
        public override val receiptId: String
    ) : SempCancelReceiptAction("history", receiptId)
}
