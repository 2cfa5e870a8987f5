/*
 * Renders LoansTroublesScreen with the activity's view model supplied as
 * LocalSearchToolbarListener, so descendants read it from the composition rather than from
 * parameters.
 */
package ru.melrano.mobile.feature.efs.telralia.impl.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import locals.LocalSearchToolbarListener
import ui.LoansTroublesScreen

@Composable
internal fun LoansTroublesContent(activity: LoansTroublesActivity) {

    CompositionLocalProvider(LocalSearchToolbarListener provides activity.viewModel) {
        LoansTroublesScreen()
    }
}
