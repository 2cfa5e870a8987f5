/*
 * Draws the overdue debts list and the detail screen of one debt, each from the state flow of its
 * view model. Each screen branches on Loading, Error and Content. The list screen passes taps on a
 * debt to the view model. It also asks the view model, debt by debt, whether to show the days
 * line. The detail screen reads isCreditCard and isExpanded from its view model. Both screens
 * share one formatter for the days line.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import base.ScreenState
import overduedebt.OverdueDebt
import overduedebt.OverdueDebtDetailViewModel
import overduedebt.OverdueDebtListViewModel
import survey.CustomerSurveyFactory

/** The client's overdue debts; the one the screen was opened for shows its details, a tap opens a debt. */
@Composable
fun OverdueDebtListScreen(viewModel: OverdueDebtListViewModel) {
    // collectAsState makes the screen recompose each time the flow emits a new state.
    val state by viewModel.state.collectAsState()
    Column {
        Text("Overdue payments")
        when (val current = state) {
            is ScreenState.Loading -> Text("Loading…")
            is ScreenState.Error -> Text(current.message)
            is ScreenState.Content -> {
                // The forEach draws nothing for an empty list, so only this message shows then.
                if (current.data.isEmpty()) Text("You have no overdue payments")
                current.data.forEach { debt ->
                    Column {
                        Text(debt.productName, modifier = Modifier.clickable { viewModel.onDebtClick(debt) })
                        Text(debt.overdueAmount)
                        // The days line shows only for debts for which isExpanded returns true.
                        if (viewModel.isExpanded(debt)) Text(overdueDaysText(debt))
                    }
                }
            }
        }
    }
}

/** The overdue debt of one credit; closing goes back to where the screen was opened from. */
@Composable
fun OverdueDebtDetailScreen(viewModel: OverdueDebtDetailViewModel, customerSurveyFactory: CustomerSurveyFactory) {
    val state by viewModel.state.collectAsState()
    Column {
        when (val current = state) {
            is ScreenState.Loading -> Text("Loading…")
            is ScreenState.Error -> Text(current.message)
            is ScreenState.Content -> {
                val debt = current.data
                Text(debt.productName)
                Text(if (viewModel.isCreditCard) "Credit card" else "Loan")
                Text("Overdue: " + debt.overdueAmount)
                if (viewModel.isExpanded) Text(overdueDaysText(debt))
            }
        }
        // The button sits outside the when, so Close shows during loading and error too.
        Button(onClick = { viewModel.onCloseClick() }) { Text("Close") }
    }
}

/**
 * A debt with overdueDays 5 gives "Overdue for 5 days".
 */
private fun overdueDaysText(debt: OverdueDebt): String = "Overdue for ${debt.overdueDays} days"
