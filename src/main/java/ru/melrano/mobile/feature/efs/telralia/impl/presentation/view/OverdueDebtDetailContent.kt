/*
 * Passes the activity's view model and survey factory to OverdueDebtDetailScreen; both lateinit
 * fields must already be set.
 */
package ru.melrano.mobile.feature.efs.telralia.impl.presentation.view

import androidx.compose.runtime.Composable
import screens.OverdueDebtDetailScreen

@Composable
internal fun OverdueDebtDetailContent(activity: OverdueDebtDetailActivity) {
    with(activity) {
        OverdueDebtDetailScreen(viewModel, customerSurveyFactory)
    }
}
