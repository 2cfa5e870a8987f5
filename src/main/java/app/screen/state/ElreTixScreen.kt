/*
 * Draws the self-employed statistics from two RootViewModel flows, the page and the selected tab,
 * and recomposes whenever either emits. The tab buttons only call selectTab. The new tab value
 * then comes back through the flow and picks which total is shown.
 */
package app.screen.state

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import statistics.RootViewModel
import statistics.RootViewModel.Tab

/**
 * The self-employed statistics: the page title, its income and expenses tabs, the selected tab's
 * total and, on the expenses tab, the hint whose button opens its deeplink. Back closes the screen.
 */
@Composable
fun ElreTixScreen(
    viewModel: RootViewModel,
    onBack: () -> Unit,
    onOpenUri: (String) -> Unit,
    onStartActivity: (Intent) -> Unit,
    onOpenUriAndFinish: (String) -> Unit,
) {
    val page = viewModel.page.collectAsState().value
    val tab = viewModel.selectedTab.collectAsState().value
    Column {
        TextButton(onClick = onBack) { Text("Back") }
        if (page == null) {
            Text("The statistics are not available")
            // return@Column leaves only the Column lambda, so the Back button above stays on
            // screen when the page is null.
            return@Column
        }
        Text(page.title)
        Row {
            TextButton(onClick = { viewModel.selectTab(Tab.INCOME) }) { Text(page.incomeTitle) }
            TextButton(onClick = { viewModel.selectTab(Tab.EXPENSES) }) { Text(page.expensesTitle) }
        }
        when (tab) {
            Tab.INCOME -> Text(page.income)
            Tab.EXPENSES -> {
                Text(page.expenses)
                // Copied to a local val so the null check below carries into the click lambda.
                val deeplink = page.hintDeeplink
                // If either the title or the deeplink is null, no hint button is drawn.
                if (page.hintTitle != null && deeplink != null) {
                    TextButton(onClick = { onOpenUri(deeplink) }) { Text(page.hintTitle) }
                }
            }
        }
    }
}
