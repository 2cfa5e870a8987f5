package invokers

import host.HostContext
import models.MyIncomeAction
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.models.presenation.SempCreateReceiptType
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.trancfermoneylist.SempMyIncomeListItem
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.transferdetails.transferchoiceaction.SempMyIncomeTransferChoiceActionsDialogFragment

/**
 * The transfer choice sheet's create-receipt action: opens the receipt form for the received
 * transfer (its operation id and date) and closes the sheet. [kind] is the case of the compiled
 * lambda that the sheet's content passes (5).
 */
internal class TransferActionFunction(
    kind: Int,
    private val fragment: SempMyIncomeTransferChoiceActionsDialogFragment,
    private val transfer: SempMyIncomeListItem.Transfer,
) : Function0<Unit> {

    override fun invoke() {
        fragment.transferActionsHandler.navigate(
            fragment.requireActivity() as HostContext,
            MyIncomeAction.CreateReceipt(
                SempCreateReceiptType.ReceiptFromTransfer(uohId = transfer.id, paymentDate = transfer.date)
            )
        )
        fragment.dismiss()
    }
}
