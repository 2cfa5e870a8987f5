/*
 * Lists every event the notifications screen can receive as one sealed interface, so a when over
 * ScreenEvent can be exhaustive. Each case is either a singleton object or a data class that
 * carries the values its handler reads.
 */
package app.compose.screens

import app.expenses.notifications.MerchantItem
import domain.NotificationAction
import screen.ExpensesScreen

sealed interface ScreenEvent {
    /**
     * Init defaults to a non-filter click that starts on MAIN. Values in params may be null.
     */
    data class Init(
        val params: Map<String, String?>,
        val isFilterClick: Boolean = false,
        val initialScreen: ExpensesScreen = ExpensesScreen.MAIN,
    ) : ScreenEvent

    data object Returned : ScreenEvent

    data object Info : ScreenEvent

    data object CloseInfo : ScreenEvent

    data object CloseNotificationBottomSheet : ScreenEvent

    data class SubscriptionsClick(val action: NotificationAction) : ScreenEvent

    data class SavedNotification(val action: NotificationAction) : ScreenEvent

    data class CloseOnboarding(val isContinueClick: Boolean = false) : ScreenEvent

    data object CloseAlert : ScreenEvent

    data class Search(val input: String) : ScreenEvent

    data object HideSnackBar : ScreenEvent

    data class BackPressed(val isSystemButton: Boolean) : ScreenEvent

    data class SwitchNotificationMerchant(val item: MerchantItem) : ScreenEvent

    data class FieldEvent(val title: String, val action: NotificationAction) : ScreenEvent
}
