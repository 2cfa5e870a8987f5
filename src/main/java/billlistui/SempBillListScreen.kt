/*
 * Draws the bill list from three view model flows. stateFlow gives the page (titles, buttons,
 * texts) or an error, contentState chooses which body shows, and groupedBills gives the bills by
 * day. An error replaces everything below the Back button. Until the page loads, its texts are
 * empty strings.
 */
package billlistui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.fetch.BillListViewModel
import billpage.BillListPage
import billstate.BillListState
import billstate.ContentState

/**
 * The self-employed bill list: the page's title and its create-bill and filter buttons, then the
 * bills grouped under their day (what each is for, its amount, status and time; a tap opens it),
 * or the loader, the empty list's texts, or the error. Back closes the screen.
 */
@Composable
fun SempBillListScreen(
    viewModel: BillListViewModel,
    onBack: () -> Unit,
    onOpenUri: (String) -> Unit,
    onCreateBill: () -> Unit,
    onOpenFilter: () -> Unit,
    onOpenBill: (BillListPage.BillItem) -> Unit,
) {
    // Each flow is collected as Compose state, so a new value redraws the screen.
    val state = viewModel.stateFlow.collectAsState().value
    val content = viewModel.contentState.collectAsState().value
    val groups = viewModel.groupedBills.collectAsState().value
    Column {
        TextButton(onClick = onBack) { Text("Back") }
        if (state is BillListState.ErrorState) {
            Text(state.error.title)
            // Leaving the Column here shows only Back and the error title.
            return@Column
        }
        // The page is null before loading, so the header is skipped and the body texts fall back
        // to empty.
        val page = (state as? BillListState.Loaded)?.page
        if (page != null) {
            Text(page.title)
            Row {
                TextButton(onClick = onCreateBill) { Text(page.createBillButton) }
                TextButton(onClick = onOpenFilter) { Text(page.addFilterButton) }
            }
        }
        when (content) {
            is ContentState.Loading -> Text(page?.paging?.loadingText.orEmpty())
            ContentState.Empty -> {
                Text(page?.emptyListTitle.orEmpty())
                Text(page?.emptyListText.orEmpty())
            }
            ContentState.NoResults -> {
                Text(page?.filteredEmptyListTitle.orEmpty())
                Text(page?.filteredEmptyListText.orEmpty())
            }
            else -> {
                // Covers both Loaded and Refreshing, so the bills stay visible while the next page
                // loads.
                groups.forEach { (day, bills) ->
                    Text(day)
                    bills.forEach { bill ->
                        Row {
                            TextButton(onClick = { onOpenBill(bill) }) { Text(bill.goodsNames) }
                            Text(bill.formattedAmount)
                            // A bill without a status shows an empty label.
                            Text(bill.status?.label().orEmpty())
                            Text(bill.time)
                        }
                    }
                }
                // While the next page loads, its loading text appears under the bills already
                // shown.
                if (content == ContentState.Refreshing) Text(page?.paging?.nextPageLoadingText.orEmpty())
            }
        }
    }
}
