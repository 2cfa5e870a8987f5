/*
 * Draws subtitle text with 16.dp of horizontal padding added after the caller's modifier.
 */
package app.expenses.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.expenses.model.ExpenseUiModels
import typography.SubtitleText

@Composable
internal fun renderSubtitle(
    modifier: Modifier = Modifier,
    data: ExpenseUiModels.SubtitleData,
) = SubtitleText(
    text = data.text,
    modifier = modifier
        .padding(horizontal = 16.dp),
)

/**
 * Copies a Subtitle item's text into SubtitleData, so both overloads render the same way.
 */
@Composable
internal fun renderSubtitle(modifier: Modifier = Modifier, item: ExpenseUiModels.Subtitle) =
    renderSubtitle(modifier, ExpenseUiModels.SubtitleData(item.text))
