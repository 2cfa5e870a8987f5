package expensesui

import analytics.MenuView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.screens.ChargesScreenHolder
import confirm.ConfirmScreenHolder
import confirmevents.ExpenseLimit
import ru.melrano.mobile.R

/**
 * The expenses screen: the client's subscriptions with expenses control, each with what was spent
 * this month against its limit; a pressed one goes to the confirmation of its limit.
 */
object ExpensesLayout {

    @Composable
    fun Content(
        analyticsPlugin: MenuView,
        expensesScreen: ChargesScreenHolder,
        confirmScreen: ConfirmScreenHolder
    ) {
        val state = expensesScreen.uiState.collectAsState().value
        Column {
            Text(stringResource(R.string.expenses_title))
            if (!state.isLoading && state.limits.isEmpty()) {
                Text(stringResource(R.string.expenses_empty))
            }
            state.limits.forEach { item ->
                Column(Modifier.clickable { confirmScreen.onLimitClick(ExpenseLimit(mapOf("ufsId" to item.ufsId))) }) {
                    Text(item.name)
                    Text(stringResource(R.string.expenses_limit_spent, item.monthSpent, item.limit))
                }
            }
        }
    }
}
