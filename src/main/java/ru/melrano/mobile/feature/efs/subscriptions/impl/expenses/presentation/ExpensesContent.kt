/*
 * Builds the Compose tree for ExpensesActivity. It wraps the activity's expenses and confirm view
 * models in screen holders and passes them, with the analytics plugin, to ExpensesLayout.Content.
 */
package ru.melrano.mobile.feature.efs.subscriptions.impl.expenses.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import confirm.ConfirmScreenHolder
import app.compose.screens.ChargesScreenHolder
import expensesui.ExpensesLayout

@Composable
fun ExpensesContent(
    activity: ExpensesActivity
) {
    val analyticsPlugin = activity.analyticsPlugin

    val viewModel = activity.expensesViewModel

    val context = LocalContext.current

    // remember keeps one holder across recompositions and builds a new one only when the
    // view-model instance changes; the confirm holder below follows the same rule.
    val expensesScreen = remember(viewModel) {
        ChargesScreenHolder(
            context,
            viewModel
        )
    }

    val confirmViewModel = activity.confirmViewModel

    val confirmScreen = remember(confirmViewModel) {
        ConfirmScreenHolder(
            confirmViewModel
        )
    }

    ExpensesLayout.Content(
        analyticsPlugin,
        expensesScreen,
        confirmScreen
    )
}
