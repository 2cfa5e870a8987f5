/*
 * Draws two rounded cards for the expenses screens, one holding a text block and one a column of
 * rows. Both apply padding before background, so each card sits inset from the screen edge.
 */
package app.expenses.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.expenses.model.ExpenseUiModels
import ru.sber.nova.composecore.theming.NovaTokens
import typography.DescriptionText

/** An information block of the expenses screens: its text on a rounded background. */
@Composable
fun InfoCell(item: ExpenseUiModels.Info, modifier: Modifier = Modifier) {
    // Padding, then background, then padding again: the text ends up 16 + 16 = 32dp from each side
    // of the Box and 8 + 16 = 24dp from top and bottom.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(NovaTokens.CellBackground.color(), RoundedCornerShape(12.dp))
            .padding(16.dp)
    ) {
        DescriptionText(text = item.text)
    }
}

/** A group of rows on one rounded background; headers and subtitles are drawn, other rows render nothing. */
@Composable
fun renderCellList(modifier: Modifier = Modifier, item: ExpenseUiModels.CellList) {
    androidx.compose.foundation.layout.Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .background(NovaTokens.CellBackground.color(), RoundedCornerShape(16.dp))
    ) {
        // Rows draw in list order with no dividers; a Header row is not a HeaderData, so it
        // reaches the else branch.
        item.items.forEach { row ->
            when (row) {
                is ExpenseUiModels.HeaderData -> renderSectionHeader(data = row)
                is ExpenseUiModels.SubtitleData -> renderSubtitle(data = row)
                is ExpenseUiModels.Subtitle -> renderSubtitle(item = row)
                else -> Unit
            }
        }
    }
}
