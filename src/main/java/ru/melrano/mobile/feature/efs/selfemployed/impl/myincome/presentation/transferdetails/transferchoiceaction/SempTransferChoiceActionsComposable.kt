package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.transferdetails.transferchoiceaction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import g4.j_2
import ru.sber.nova.components.activity.CoreBottomSheetDialogFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomePageInfoDomainModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.trancfermoneylist.SempMyIncomeListItem

/** The compiled content class, under a name apart from the composable that runs it. */
private typealias TransferChoiceActionsLambda = SempTransferChoiceActionsContent

/**
 * The transfer choice sheet's content: the incomes tab's create-receipt button for [transfer], run
 * through the compiled content class with the running composition's composer. The sheet is taken
 * as its base type, which keeps this apart from the content class's constructor.
 */
@Composable
internal fun SempTransferChoiceActionsContent(
    itemHeaderTab: SempMyIncomePageInfoDomainModel.Tabs.IncomesTab?,
    fragment: CoreBottomSheetDialogFragment,
    transfer: SempMyIncomeListItem.Transfer,
) {
    TransferChoiceActionsLambda(itemHeaderTab, fragment as SempMyIncomeTransferChoiceActionsDialogFragment, transfer)
        .invoke(currentComposer as j_2, 0)
}
