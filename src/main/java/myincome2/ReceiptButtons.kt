/*
 * Draws the action buttons under a receipt in a full-width column with bottom padding. Send and
 * repeat cells are always shown; the cancel cell is added only for registration receipts. Each
 * cell's title comes from the tab's buttonsAction texts, and each click goes straight to the
 * matching callback.
 */
package myincome2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cell.ActionCell
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.SegmentTextUtils
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomePageInfoDomainModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomeReceiptListDomainModel

@Composable
internal fun showReceiptButtons(
    tab: SempMyIncomePageInfoDomainModel.Tabs.CreatedReceiptsTab?,
    receipt: SempMyIncomeReceiptListDomainModel.Receipt,
    onSendButtonClick: () -> Unit,
    onRepeatButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .fillMaxWidth(),
    ) {
        // Computed once and used twice: it sets the repeat cell's isFirst and decides whether the
        // cancel cell appears.
        val isRegistration = receipt.type == SempMyIncomeReceiptListDomainModel.ReceiptType.REGISTRATION
        ActionCell(
            image = Image.ImageRes(ru.melrano.mobile.feature.efs.selfemployed.impl.R.drawable.sberds_ic_upload_s),
            color = NovaTokens.SendIconColor.color(),
            title = SegmentTextUtils.textString(tab?.buttonsAction?.sendText.orEmpty()),
            isSelected = true,
            onClick = onSendButtonClick,
        )
        ActionCell(
            image = Image.ImageRes(ru.melrano.mobile.feature.efs.selfemployed.impl.R.drawable.sberds_ic_receipt_s),
            color = NovaTokens.RepeatIconColor.color(),
            title = SegmentTextUtils.textString(tab?.buttonsAction?.repeatText.orEmpty()),
            isSelected = true,
            isFirst = isRegistration,
            onClick = onRepeatButtonClick,
        )

        // Non-registration receipts end with the repeat cell, so they show only two buttons.
        if (isRegistration) {
            ActionCell(
                image = Image.ImageRes(ru.melrano.mobile.feature.efs.selfemployed.impl.R.drawable.sberds_ic_cancel_s),
                color = NovaTokens.CancelIconColor.color(),
                title = SegmentTextUtils.textString(tab?.buttonsAction?.cancelText.orEmpty()),
                isSelected = true,
                isFirst = false,
                onClick = onCancelButtonClick,
            )
        }
    }
}
