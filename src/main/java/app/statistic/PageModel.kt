/*
 * Wraps an expense or an income page view model and exposes it as the shared pageViewModel, so
 * callers needing only the base type can skip matching.
 */
package app.statistic

import viewmodel.ExpensePageViewModel
import viewmodel.IncomePageViewModel
import viewmodel.PageViewModel

sealed class PageModel(val pageViewModel: PageViewModel) {

    data class Expense(
        val expensePageViewModel: ExpensePageViewModel
    ) : PageModel(expensePageViewModel)

    data class Income(
        val incomePageViewModel: IncomePageViewModel
    ) : PageModel(incomePageViewModel)

}
