package commands

import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.receiptdetails.receiptchoiceactions.SempMyIncomeReceiptChoiceActionsDialogFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.di.SempMyIncomeInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomePageInfoDomainModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomeReceiptListDomainModel

/**
 * The receipt choice sheet's cancel action: opens the cancellation of the receipt and closes the
 * sheet; the list behind it is to be refreshed. [pageInfo] is the page the sheet was opened over and
 * [kind] the case of the compiled lambda that the sheet's content passes (3).
 */
class ReceiptChoiceActionsFunction(
    private val fragment: SempMyIncomeReceiptChoiceActionsDialogFragment,
    private val receipt: SempMyIncomeReceiptListDomainModel.Receipt,
    pageInfo: SempMyIncomePageInfoDomainModel?,
    kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        ServiceLocator.getApi(SempMyIncomeInnerApi::class.java).paymentsRouter.openReceiptUnbindFlowScreen(
            receiptId = receipt.id,
            receiptAmount = receipt.amount.toPlainString(),
            receiptData = receipt.title,
            isNeedRefresh = true,
        )
        fragment.dismiss()
    }
}
