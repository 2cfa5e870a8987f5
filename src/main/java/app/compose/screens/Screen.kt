/*
 * Collects the holder's state flow, builds one ChargesActions from its methods, and shows
 * ContentList when content exists, otherwise ChargesScreenContent with the whole state.
 */
package app.compose.screens

import analytics.MenuView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember

@Composable
fun Screen(
    coordinator: ChargesScreenHolder,
    analyticsPlugin: MenuView
) {
    // ScreenState() is shown until the flow emits its first value.
    val state = coordinator.stateFlow.collectAsState(ScreenState())

    // Keyed on coordinator, the action bundle is rebuilt only when the holder changes.
    val actions: ChargesActions = remember(coordinator) {
        ChargesActions(
            coordinator::onFilterClick,
            coordinator::onCategoryClick,
            coordinator::onRetryLoad,
            coordinator::onRetryConnection,
            RetryOrFinishAction(0, coordinator),
            coordinator::onExpensesClick,
            coordinator::onAnalyticsClicked,
            coordinator::onSearch,
            coordinator::onChargesClick,
            coordinator::onSubscriptionsCellClick,
            coordinator::hideSnackBar,
            coordinator::goToMain,
            coordinator::onHideConfirm,
            coordinator::onShowConfirm,
            coordinator::onBackPressed
        )
    }

    // Reading state.value here makes this composable recompose whenever the state changes.
    if (state.value.content.isNotEmpty()) {
        ContentList(
            content = state.value.content,
            actions = actions,
            analyticsPlugin = analyticsPlugin
        )
    } else {
        ChargesScreenContent(
            state = state.value,
            actions = actions,
            analyticsPlugin = analyticsPlugin
        )
    }
}
