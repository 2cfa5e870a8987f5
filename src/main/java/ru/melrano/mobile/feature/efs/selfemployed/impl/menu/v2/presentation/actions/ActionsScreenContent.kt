/*
 * Fills the body of the actions sheet. When a screen is given, it shows ActionsView with the
 * repository, the fragment's PrideTixActionsViewModel as the handler, and the host activity.
 * ActionsView's trailing callback resets the ActionsState in the caller's coroutine scope.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.presentation.actions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import actionsscreen.ActionsView
import bottomsheet.ActionsState
import app.selfemployed.menu.PrideTixActionHandler
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

/**
 * Renders nothing when screen is null, matching a missing argument in PrideTixActionsFragment.
 */
@Composable
fun PrideTixActionsFragment.ActionsScreenContent(
    screen: PrideTixDomainModel.InternalWidgetsDetails.CustomActionsData.OpenLKActionsScreen?,
    actions: PrideTixActionHandler,
    model: ActionsState,
    coroutineScope: CoroutineScope,
) {
    screen?.let {
        // Forwards nested scroll events from ActionsView to the hosting View hierarchy, so a
        // View-based scrolling parent can react to them.
        val nestedScrollConnection = rememberNestedScrollInteropConnection()
        ActionsView(
            modifier = Modifier
                .nestedScroll(nestedScrollConnection),
            repository = actions,
            handler = this.viewModel,
            activity = activity
        ) {
            coroutineScope.launch {
                resetState(model)
            }
        }
    }
}
