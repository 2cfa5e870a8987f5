/*
 * Renders the notification settings: a centered title, then each entry of the settings' item list
 * drawn according to its type, then a secondary button. Clicks on a data cell go through
 * ForwardingFunction1 to onItemClick, and the button hands the whole settings object to
 * onButtonClick.
 */
package app.compose.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.expenses.compose.CellComponents
import app.expenses.compose.ExpenseImageSection
import app.expenses.compose.HeaderCell
import app.expenses.compose.InfoCell
import app.expenses.compose.renderSubtitle
import app.expenses.model.ExpenseUiModels
import app.expenses.notifications.MerchantItem
import buttons.ButtonStyle
import buttons.Buttons
import typography.TextComposables

@Composable
fun ChargesContent(
    content: ExpenseUiModels.NotificationSettings,
    modifier: Modifier = Modifier,
    onButtonClick: (ExpenseUiModels.NotificationSettings) -> Unit,
    onItemClick: (MerchantItem) -> Unit
) {
    // The caller's modifier gets vertical scrolling appended, so a long item list stays reachable.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TextComposables.TitleText(
            text = content.title,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("expenses_charges_notification_title")
                .padding(top = 16.dp, bottom = 16.dp),
            maxLines = 2,
            textAlign = TextAlign.Center
        )

        // Items are drawn in list order; any type not matched below produces no output.
        for ((index, item) in content.items.withIndex()) {
            when (item) {
                is ExpenseUiModels.DataCell -> {
                    // The divider depends only on position: with three items, a data cell at index
                    // 2 gets none, while a data cell at index 1 gets one even if a header follows
                    // it.
                    val hasDivider = content.items.lastIndex != index
                    CellComponents.renderDataCell(
                        item = item,
                        hasDivider = hasDivider,
                        onItemClick = remember(onItemClick) {
                            // Remembered per onItemClick; the cast widens the parameter type so
                            // ForwardingFunction1 with kind 0 can cast each value back to
                            // MerchantItem before calling it.
                            @Suppress("UNCHECKED_CAST")
                            ForwardingFunction1(0, onItemClick as (Any?) -> Unit)
                        }
                    )
                }

                is ExpenseUiModels.Header -> {
                    HeaderCell(
                        title = item.title,
                        modifier = Modifier.padding(top = 24.dp),
                        subtitle = item.subtitle
                    )
                }

                is ExpenseUiModels.Image -> {
                    ExpenseImageSection(item = item, modifier = Modifier.fillMaxWidth())
                }

                is ExpenseUiModels.Info -> {
                    InfoCell(item = item)
                }

                is ExpenseUiModels.Subtitle -> {
                    renderSubtitle(modifier = Modifier.padding(top = 8.dp), item = item)
                }

                else -> {}
            }
        }

        // Unlike the item callback, this lambda is not remembered, and it passes the full settings
        // object rather than a single item.
        Buttons.ActionButton(
            text = content.buttonText,
            style = ButtonStyle.Secondary,
            onClick = { onButtonClick(content) },
        )
    }
}
