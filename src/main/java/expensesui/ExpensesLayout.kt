package expensesui

import analytics.MenuView
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.screens.ChargesScreenHolder
import app.expenses.compose.DataItemRow
import app.expenses.compose.showZeroContent
import app.expenses.model.ExpenseUiModels
import confirm.ConfirmScreenHolder
import confirmevents.ExpenseLimit
import model.ScreenModel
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
                // The first commit's zero state of the expenses screens, without a picture.
                showZeroContent(Modifier, ExpenseUiModels.ZeroContent(null, stringResource(R.string.expenses_empty), ""))
            }
            state.limits.forEach { item ->
                // Each subscription is one row of the first commit's list rows: its name, and what
                // was spent against the limit as the description; no icon address, so the fallback icon.
                DataItemRow(
                    modifier = Modifier,
                    data = ScreenModel.Item(
                        title = item.name,
                        subtitle = null,
                        description = stringResource(R.string.expenses_limit_spent, item.monthSpent, item.limit),
                        iconUrl = "",
                        testTag = "expenses_limit:${item.ufsId}",
                    ),
                    onItemClick = { confirmScreen.onLimitClick(ExpenseLimit(mapOf("ufsId" to item.ufsId))) },
                )
            }
        }
    }
}
