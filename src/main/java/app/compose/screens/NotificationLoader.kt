/*
 * Saves the notification named by a SavedNotification event's action id, with an empty list, and
 * then updates the screen state from the result.
 */
package app.compose.screens

import expenses.remote.Either
import notifications.DomainSnackBar

class NotificationLoader(
    private val viewModel: NotificationsViewModel,
    private val event: ScreenEvent,
) {
    suspend operator fun invoke() {
        val action = (event as ScreenEvent.SavedNotification).action
        val result = viewModel.notificationsRepository.saveNotification(action.id, emptyList())
        // On failure, the error goes to handleError without reloading the list. On success, the
        // actions save the notifications, loading ends, and any returned snack bar is mapped,
        // while null leaves none.
        when (result) {
            is Either.Left -> viewModel.handleError(result.error, reloadList = false, fetchNotifications = true)
            is Either.Right -> {
                viewModel.actions.saveNotifications()
                val uiState = viewModel.uiState
                uiState.value = uiState.value.copy(
                    isLoading = false,
                    snackBar = (result.value as DomainSnackBar?)?.let(viewModel.snackBarMapper::map),
                )
            }
        }
    }
}
