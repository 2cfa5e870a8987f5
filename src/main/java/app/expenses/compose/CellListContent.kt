/*
 * Lays out a group's items in one column, choosing a renderer for each item by its type: section
 * header, subtitle or notification. The padding is applied before the background, so the rounded
 * 16dp background is inset 16dp from each side of the incoming modifier's bounds.
 */
package app.expenses.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cellmodel.CellItem
import ru.sber.nova.composecore.theming.NovaTokens

@Composable
fun renderCellList(modifier: Modifier = Modifier, data: CellItem.Group) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .background(NovaTokens.U0.k2(), RoundedCornerShape(16.dp))
    ) {
        // Items are drawn in list order. Any item of another CellItem type produces nothing and
        // takes no space.
        data.items.forEach { node ->
            when (node) {
                is CellItem.SectionHeader -> renderSectionHeader(node = node)
                is CellItem.Subtitle -> renderSubtitle(node = node)
                is CellItem.Notification -> renderNotificationCell(node = node)
                else -> { }
            }
        }
    }
}
