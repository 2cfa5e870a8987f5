/*
 * Draws the self-employed income screen from the view model's items and error flows, each
 * collected as Compose state so a new value recomposes the column. The header's actions go
 * straight to the navigator along with the host context, while row taps and long presses only
 * become Event values for the caller to handle. The body shows one thing at a time, chosen by a
 * fixed order of checks.
 */
package screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import host.HostContext
import models.MyIncomeAction
import myincome.SempMyIncomeNavigator
import ru.melrano.mobile.feature.efs.selfemployed.impl.R
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.models.presenation.SempCreateReceiptType
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.root.v2.Event
import viewmodel.SempMyIncomeV2ViewModel

/**
 * The "My income" V2 screen: its title with a back button, a new-receipt action and a filter action
 * (opened through [clickHandler]), then the receipts [viewModel] loaded, one row each (amount, what it was for). A
 * tap on a row hands [onEvent] a Click, a long press a LongClick; a failed load shows its message.
 */
@Composable
fun ScreenViewModel(
    activity: HostContext,
    viewModel: SempMyIncomeV2ViewModel,
    onBackPressed: () -> Unit,
    onEvent: (Event) -> Unit,
    onNavigate: (String) -> Unit,
    clickHandler: SempMyIncomeNavigator,
) {
    // A null items value is shown below as still loading, which is kept apart from an empty list.
    val items = viewModel.items.collectAsState().value
    val error = viewModel.error.collectAsState().value
    Column(modifier = Modifier.fillMaxWidth()) {
        TopAppBar(
            title = { Text(stringResource(R.string.semp_my_income_title)) },
            navigationIcon = {
                Text(stringResource(R.string.semp_my_income_back), modifier = Modifier.clickable(onClick = onBackPressed))
            },
            actions = {
                Text(
                    stringResource(R.string.semp_my_income_new_receipt),
                    modifier = Modifier.clickable {
                        // This button always opens a receipt of the NewReceipt type.
                        clickHandler.navigate(activity, MyIncomeAction.CreateReceipt(SempCreateReceiptType.NewReceipt))
                    },
                )
                Text(
                    stringResource(R.string.semp_my_income_filter_title),
                    modifier = Modifier.clickable { clickHandler.navigate(activity, MyIncomeAction.OpenFilter) },
                )
            },
        )
        // Order matters: an error wins even when items are loaded, and the null check must come
        // before isEmpty for the smart cast to apply. For example, an error with three items
        // loaded shows only the error.
        when {
            error != null -> Text(error)
            items == null -> Text(stringResource(R.string.semp_my_income_loading))
            items.isEmpty() -> Text(stringResource(R.string.semp_my_income_empty))
            else -> items.forEach { item ->
                Column(
                    modifier = Modifier.fillMaxWidth().combinedClickable(
                        onLongClick = { onEvent(Event.AddAccountOrCardToShowcase.LongClick(item)) },
                        onClick = { onEvent(Event.AddAccountOrCardToShowcase.Click(item)) },
                    ),
                ) {
                    // Each row shows its title over its description, and the whole row takes the
                    // click and the long press.
                    Text(item.title)
                    Text(item.description)
                }
            }
        }
    }
}
