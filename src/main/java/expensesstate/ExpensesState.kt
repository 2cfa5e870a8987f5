package expensesstate

import screen.ExpensesScreen

/** What the expenses screen shows: the client's expense limits, on the screen it was opened on. */
data class ExpensesState(
    val isLoading: Boolean = true,
    val screen: ExpensesScreen = ExpensesScreen.DEFAULT,
    val limits: List<ExpenseLimitItem> = emptyList(),
)

/** One subscription's expenses: its name, what was spent this month and its monthly limit. */
data class ExpenseLimitItem(
    val ufsId: String,
    val name: String,
    val monthSpent: String,
    val limit: String,
)
