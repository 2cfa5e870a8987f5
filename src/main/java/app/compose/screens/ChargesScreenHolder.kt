/*
 * Keeps a context and a view model together, exposing the model's UI state directly.
 */
package app.compose.screens

import android.content.Context
import expensesstate.NotificationsViewModel

class ChargesScreenHolder(
    val context: Context,
    val viewModel: NotificationsViewModel
) {
    val uiState = viewModel.uiState
}
