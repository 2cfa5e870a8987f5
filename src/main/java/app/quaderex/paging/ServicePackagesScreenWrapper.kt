/*
 * A composable lambda that passes the state and the card-click callback straight to
 * ServicePackagesScreen.
 */
package app.quaderex.paging

import androidx.compose.runtime.Composable
import packagemodels.ServicePackagesState

val ServicePackagesScreenWrapper: @Composable (ServicePackagesState, (Int) -> Unit) -> Unit =
    { state, event ->
        ServicePackagesScreen(state, event)
    }
