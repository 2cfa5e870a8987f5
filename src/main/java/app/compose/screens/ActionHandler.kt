/*
 * Forwards each notification action unchanged to onSubscriptionsCellClick, with no other state or
 * checks.
 */
package app.compose.screens

import domain.NotificationAction

class ActionHandler(
    private val actions: ChargesActions
) : (NotificationAction) -> Unit {
    override fun invoke(action: NotificationAction) {
        actions.onSubscriptionsCellClick(action)
    }
}
