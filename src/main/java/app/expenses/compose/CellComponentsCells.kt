package app.expenses.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.expenses.model.ExpenseUiModels
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.toTextString
import switches.SwitchCell
import typography.SecondaryText
import typography.TitleText

/** The cells of the charges' notification settings. */
object CellComponents {

    /** A merchant's row: its name and switch; a press hands the merchant to [onItemClick]. */
    @Composable
    fun renderDataCell(item: ExpenseUiModels.DataCell, hasDivider: Boolean, onItemClick: (Any?) -> Unit, modifier: Modifier = Modifier) {
        Column(modifier = modifier.testTag("expenses_data_cell:${item.merchant.name}")) {
            SwitchCell(
                checked = item.merchant.selected,
                onCheckedChange = { onItemClick(item.merchant) },
                text = item.merchant.name.toTextString(),
            )
            if (hasDivider) {
                HorizontalDivider(modifier = Modifier.padding(start = 16.dp), color = NovaTokens.l2.k2())
            }
        }
    }
}

/** A header of the charges: its title, with the subtitle under it when there is one. */
@Composable
fun HeaderCell(title: String, modifier: Modifier = Modifier, subtitle: String? = null) {
    Column(modifier = modifier.padding(horizontal = 16.dp)) {
        TitleText(text = title)
        if (subtitle != null) SecondaryText(text = subtitle)
    }
}
