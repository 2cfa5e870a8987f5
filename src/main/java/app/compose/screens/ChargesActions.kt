/*
 * Groups the callbacks the charges screens raise into one value, which composables take as a
 * single parameter and call once per user event.
 */
package app.compose.screens

import app.compose.screens.ScreenEvent.FieldEvent
import app.expenses.notifications.MerchantItem
import domain.NotificationAction
import kotlinx.collections.immutable.ImmutableMap

/**
 * Every lambda defaults to a no-op, so a caller passes only the handlers it needs and any omitted
 * event is silently ignored.
 */
data class ChargesActions(
    val onFilterClick: (filters: ImmutableMap<String, String>) -> Unit = {},
    val closeOnboarding: (isOnBoardingWasShown: Boolean) -> Unit = {},
    val infoClick: () -> Unit = {},
    val closeInfo: () -> Unit = {},
    val onClose: () -> Unit = {},
    val onBackPressed: (isOnBoardShown: Boolean) -> Unit = {},
    val onCloseAlert: () -> Unit = {},
    val onSearch: (filterText: String) -> Unit = {},
    val onChargesClick: (FieldEvent) -> Unit = {},
    val onSubscriptionsCellClick: (NotificationAction) -> Unit = {},
    val hideSnackBar: () -> Unit = {},
    val goToMain: () -> Unit = {},
    val onSwitchNotification: (MerchantItem) -> Unit = {},
    val saveNotifications: (NotificationAction) -> Unit = {},
    val onCloseNotificationBottomSheet: () -> Unit = {}
)
