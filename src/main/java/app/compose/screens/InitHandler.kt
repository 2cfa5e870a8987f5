/*
 * Passes its event to the view model's handleEvent; the cast throws unless the event is Init.
 */
package app.compose.screens

import expensesstate.NotificationsViewModel

class InitHandler(
    private val viewModel: NotificationsViewModel,
    private val event: ScreenEvent,
) {
    suspend operator fun invoke() {
        viewModel.handleEvent(event as ScreenEvent.Init)
    }
}
