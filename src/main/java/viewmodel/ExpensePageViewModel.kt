package viewmodel

/** The view model of the statistics pager's expenses page. */
class ExpensePageViewModel : PageViewModel()
