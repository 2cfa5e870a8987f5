/*
 * Draws the incomes tab as a column with 16 dp bottom padding and full width, holding one
 * stretched, non-adjustable image element that acts as the create-receipt button. Clicks go
 * straight to the caller's onCreateReceiptButtonClick lambda, so the composable keeps no state of
 * its own.
 */
package myincome.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import elements.NovaImageClickedStretchedAdjustableInnerElement
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.SegmentTextUtils
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomePageInfoDomainModel

@Composable
fun IncomesTabContent(
    tab: SempMyIncomePageInfoDomainModel.Tabs.IncomesTab?,
    onCreateReceiptButtonClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .fillMaxWidth()
    ) {
        NovaImageClickedStretchedAdjustableInnerElement(
            // drawable resource id
            image = Image.ImageRes(2131233778),
            background = NovaTokens.Default.backgroundColor(),
            title = SegmentTextUtils.toTextString(tab?.createReceiptButtonText.orEmpty()),
            isStretched = true,
            isAdjustable = false,
            onClickListener = onCreateReceiptButtonClick,
        )
    }
}
