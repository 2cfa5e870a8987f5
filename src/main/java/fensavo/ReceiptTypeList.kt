/*
 * Draws a Compose column for picking a receipt client type: a section header, then one list item
 * per client showing its description. Tapping an item only calls onButtonClick with that client.
 * The highlight follows selectedTypeClient's value, which this function reads but never sets.
 */
package fensavo

import shapes.ItemShapes
import listitems.ListItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import ru.sber.nova.composecore.sectionheader.base.SectionHeader
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.toText
import ru.sber.nova.composecore.utils.segment.toTextString
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.presentation.SempCreateReceiptTypeClient

@Composable
fun selectReceiptType(
    clientsList: ArrayList<SempCreateReceiptTypeClient>?,
    onButtonClick: (SempCreateReceiptTypeClient) -> Unit,
    selectedTypeClient: MutableLiveData<SempCreateReceiptTypeClient>
) {
    Column(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The section header is the first client's title; a null or empty list gives an empty header.
        val header = clientsList?.firstOrNull()?.title ?: ""

        SectionHeader(
            text = header.toText(),
            modifier = Modifier.padding(top = 8.dp),
        )

        // A null list draws only the empty header.
        clientsList?.mapIndexed { index, type ->
            val currentSelected = type == selectedTypeClient.value

            val baseModifier = Modifier
            val itemModifier = if (currentSelected) baseModifier.background(
                color = NovaTokens.Default.selectedBackgroundColor(),
                shape = ItemShapes.Selected,
            ) else baseModifier
            // Every item but the last gets a separator. With three clients, for example, items 0
            // and 1 show one and item 2 does not.
            val isShowSeparator = index != clientsList.lastIndex

            ListItem(
                text = type.description.toTextString(),
                onClick = { onButtonClick(type) },
                layoutModifier = itemModifier,
                isShowSeparator = isShowSeparator,
            )
        }
    }
}
