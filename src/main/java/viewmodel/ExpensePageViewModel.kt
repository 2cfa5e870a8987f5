package viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow

/** The view model of the statistics pager's expenses page; each non-null [messages] value shows the page's snackbar. */
class ExpensePageViewModel : PageViewModel() {
    val messages = MutableSharedFlow<String?>()
}
