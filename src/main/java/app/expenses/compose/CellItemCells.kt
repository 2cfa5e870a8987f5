package app.expenses.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.expenses.model.ExpenseUiModels
import cellmodel.CellItem
import ru.sber.nova.composecore.theming.NovaTokens
import textblocks.renderText

/** The rows of a [CellItem.Group] (see [renderCellList]), drawn by the expenses cells. */
@Composable
internal fun renderSectionHeader(modifier: Modifier = Modifier, node: CellItem.SectionHeader) =
    renderSectionHeader(modifier, ExpenseUiModels.HeaderData(node.title, node.description))

@Composable
internal fun renderSubtitle(modifier: Modifier = Modifier, node: CellItem.Subtitle) =
    renderSubtitle(modifier, ExpenseUiModels.SubtitleData(node.text))

/** A notification setting's cell with its switch; the group gives no handler, so the switch only shows its state. */
@Composable
internal fun renderNotificationCell(modifier: Modifier = Modifier, node: CellItem.Notification) =
    renderSwitchCell(node.title, node.description, node.switchTitle, modifier, node.switchDescription, node.checked) {}

/** What a checkable cell shows in place of its icon when the icon can't be loaded: a plain circle. */
@Composable
internal fun renderIconFallback(data: CellItem.Checkable) =
    Box(modifier = Modifier.size(36.dp).background(NovaTokens.l2.k2(), CircleShape))

/** A checkable cell's title. */
@Composable
internal fun renderCellTitle(data: CellItem.Checkable) = renderText(data.title)
