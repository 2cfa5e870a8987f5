package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.receiptdetails.receiptchoiceactions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import g4.j_2
import ru.sber.nova.components.activity.CoreBottomSheetDialogFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomePageInfoDomainModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomeReceiptListDomainModel

/** The compiled content class, under a name apart from the composable that runs it. */
private typealias ReceiptChoiceActionsLambda = SempReceiptChoiceActionsContent

/**
 * The receipt choice sheet's content: the send, repeat and (for a registered receipt) cancel
 * buttons, run through the compiled content class with the running composition's composer. The
 * sheet is taken as its base type, which keeps this apart from the content class's constructor.
 */
@Composable
internal fun SempReceiptChoiceActionsContent(
    pageInfo: SempMyIncomePageInfoDomainModel?,
    receipt: SempMyIncomeReceiptListDomainModel.Receipt,
    fragment: CoreBottomSheetDialogFragment,
) {
    ReceiptChoiceActionsLambda(pageInfo, receipt, fragment as SempMyIncomeReceiptChoiceActionsDialogFragment).invoke(currentComposer as j_2, 0)
}
