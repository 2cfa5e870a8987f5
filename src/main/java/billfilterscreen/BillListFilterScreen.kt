/*
 * Renders the bill filter sheet as a Compose column: three chip rows whose draft choices live in
 * remembered local state, two text buttons, and an apply button. Apply copies the drafts into the
 * filter view model and then calls back to refresh the list and close. Section titles and button
 * labels come from the root view model's page.
 */
package billfilterscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.fetch.BillListViewModel
import billmodel.BillPageModel.Filters.ClientTypeFilter
import billmodel.BillPageModel.Filters.PeriodFilter
import billmodel.BillPageModel.Filters.StatusFilter
import listbill.filter.BillFilterViewModel

/**
 * The bill list's filters, with the page's texts: the statuses, client types and periods offered
 * (a tap chooses one, a second tap clears it), the period picker, reset, and the button that
 * applies the choice to the list. The choice is kept here until it is applied, as the filter
 * states are set again from the list's filters on each composition.
 */
@Composable
internal fun BillListFilterScreen(
    rootViewModel: BillListViewModel,
    viewModel: BillFilterViewModel,
    openPeriodFilterFragment: () -> Unit,
    updateMainFragmentAndClose: () -> Unit,
) {
    val texts = rootViewModel.modelPage.filterPage
    // The drafts start from the filter view model: the status from listState, the client type from
    // periodState and the period from filterState. Apply writes each back to the state it came
    // from.
    val status = remember { mutableStateOf(viewModel.listState.value) }
    val clientType = remember { mutableStateOf(viewModel.periodState.value) }
    val period = remember { mutableStateOf(viewModel.filterState.value) }
    Column {
        Text(texts.title)
        Text(texts.statusTitles.title)
        Row {
            status.value.options.forEach { option ->
                val selected = status.value.statusType?.code == option.code
                FilterChip(
                    selected = selected,
                    onClick = { status.value = StatusFilter(if (selected) null else option, status.value.options) },
                    label = { Text(option.label()) },
                )
            }
        }
        Text(texts.clientTypeTitles.title)
        Row {
            clientType.value.options.forEach { option ->
                val selected = clientType.value.option == option
                FilterChip(
                    selected = selected,
                    onClick = { clientType.value = ClientTypeFilter(if (selected) null else option, clientType.value.options) },
                    label = { Text(option.label) },
                )
            }
        }
        Text(texts.periodTitles.title)
        Row {
            period.value.options.forEach { option ->
                val selected = period.value.period == option
                FilterChip(
                    selected = selected,
                    onClick = { period.value = period.value.copy(period = if (selected) null else option) },
                    label = { Text(option.label) },
                )
            }
        }
        TextButton(onClick = openPeriodFilterFragment) { Text(texts.periodTitles.selectPeriod) }
        // Reset clears only the drafts; the view model keeps its filters until apply is tapped.
        TextButton(onClick = {
            status.value = StatusFilter(null, status.value.options)
            clientType.value = ClientTypeFilter(null, clientType.value.options)
            period.value = PeriodFilter(null, period.value.options)
        }) { Text(texts.resetButton) }
        // The view model states are set before the callback runs, so the callback sees the applied
        // choice.
        Button(onClick = {
            viewModel.listState.value = status.value
            viewModel.periodState.value = clientType.value
            viewModel.filterState.value = period.value
            updateMainFragmentAndClose()
        }) { Text(texts.applyButton) }
    }
}
