/*
 * Renders OverdueDebtListScreen with the activity's view model, which must already be injected.
 */
package ru.melrano.mobile.feature.efs.telralia.impl.presentation.view

import androidx.compose.runtime.Composable
import screens.OverdueDebtListScreen

@Composable
internal fun OverdueDebtListContent(activity: OverdueDebtListActivity) {
    with(activity) {
        OverdueDebtListScreen(viewModel)
    }
}
