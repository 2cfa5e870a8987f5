/*
 * Maps a lazy-list index to the composable for the expense model at that position. Info, image,
 * cell-list, header and subtitle models each have their own rendering, and any other model renders
 * nothing.
 */
package app.compose.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.expenses.compose.ExpenseImageSection
import app.expenses.compose.InfoCell
import app.expenses.compose.renderCellList
import app.expenses.compose.renderSubtitle
import app.expenses.model.ExpenseUiModels
import typography.TextComposables

/**
 * The returned lambda captures items, so each index it gets must lie within the list's bounds, or
 * the lookup throws. Images always get a fixed 246dp height with 24dp top padding.
 */
fun ChargesListItems(
    items: List<ExpenseUiModels>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    when (item) {
        is ExpenseUiModels.Info -> InfoCell(item = item)
        is ExpenseUiModels.Image -> ExpenseImageSection(
            item = item,
            modifier = Modifier
                .height(246.dp)
                .padding(top = 24.dp)
                .fillMaxWidth()
        )
        is ExpenseUiModels.CellList -> renderCellList(item = item)
        is ExpenseUiModels.Header -> TextComposables.BodyText(
            text = item.title,
            modifier = Modifier.padding(16.dp)
        )
        is ExpenseUiModels.Subtitle -> renderSubtitle(item = item)
        else -> Unit
    }
}
