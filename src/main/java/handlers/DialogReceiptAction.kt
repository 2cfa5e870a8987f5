package handlers

import android.content.Intent
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.receiptdetails.receiptchoiceactions.SempMyIncomeReceiptChoiceActionsDialogFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomeReceiptListDomainModel

/**
 * The receipt choice sheet's send action: shares the receipt's link and closes the sheet. [kind] is
 * the case of the compiled lambda that the sheet's content passes (13).
 */
class DialogReceiptAction(
    kind: Int,
    private val fragment: SempMyIncomeReceiptChoiceActionsDialogFragment,
    private val receipt: SempMyIncomeReceiptListDomainModel.Receipt,
) : Function0<Unit> {

    override fun invoke() {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, receipt.link)
        fragment.startActivity(Intent.createChooser(send, receipt.title))
        fragment.dismiss()
    }
}
