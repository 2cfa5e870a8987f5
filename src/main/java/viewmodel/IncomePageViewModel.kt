package viewmodel

/** The view model of the statistics pager's income page. */
class IncomePageViewModel : PageViewModel()
