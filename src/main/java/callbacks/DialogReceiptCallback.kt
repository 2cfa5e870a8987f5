package callbacks

import host.HostContext
import locator.ServiceLocator
import models.MyIncomeAction
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.receiptdetails.receiptchoiceactions.SempMyIncomeReceiptChoiceActionsDialogFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.models.presenation.SempCreateReceiptType
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.di.SempMyIncomeInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomeReceiptListDomainModel

/**
 * The receipt choice sheet's repeat action: opens the receipt form filled from the receipt and
 * closes the sheet. [kind] is the case of the compiled lambda that the sheet's content passes (8).
 */
class DialogReceiptCallback(
    kind: Int,
    private val fragment: SempMyIncomeReceiptChoiceActionsDialogFragment,
    private val receipt: SempMyIncomeReceiptListDomainModel.Receipt,
) : Function0<Unit> {

    override fun invoke() {
        ServiceLocator.getApi(SempMyIncomeInnerApi::class.java).paymentsRouter.navigate(
            fragment.requireActivity() as HostContext,
            MyIncomeAction.CreateReceipt(SempCreateReceiptType.RepeatReceipt(receipt))
        )
        fragment.dismiss()
    }
}
