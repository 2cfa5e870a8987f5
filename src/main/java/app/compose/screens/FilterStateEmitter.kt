/*
 * Emits FilterChanged on the view model's filterEvents; isReturnedFilter is true only when
 * initialScreen equals RETURNED.
 */
package app.compose.screens

import expensesstate.NotificationsViewModel
import screen.ExpensesScreen

class FilterStateEmitter(
    private val viewModel: NotificationsViewModel,
) {
    suspend operator fun invoke() {
        viewModel.filterEvents.emit(FilterChanged(isReturnedFilter = viewModel.initialScreen == ExpensesScreen.RETURNED))
    }
}
