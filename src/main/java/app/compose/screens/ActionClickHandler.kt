/*
 * Handles a notification action for one field item: it sends onSearch an empty query, then sends a
 * FieldEvent that pairs the item id with the action.
 */
package app.compose.screens

import app.compose.screens.ScreenEvent.FieldEvent
import model.ChargeItem
import domain.NotificationAction

class ActionClickHandler(
    private val actions: ChargesActions,
    private val item: ChargeItem.Field
) : (NotificationAction) -> Unit {
    override fun invoke(action: NotificationAction) {
        actions.onSearch("")
        actions.onChargesClick(
            FieldEvent(item.id, action)
        )
    }
}
