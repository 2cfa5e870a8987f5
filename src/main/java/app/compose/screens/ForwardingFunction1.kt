/*
 * Wraps an untyped callback, casting each argument by kind before forwarding: kind 0 expects
 * MerchantItem, any other kind expects UiEvent.Item.Selected.
 */
package app.compose.screens

import app.expenses.notifications.MerchantItem
import events.UiEvent

class ForwardingFunction1(
    val kind: Int,
    val callback: (Any?) -> Unit
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> callback(p1 as MerchantItem)
            else -> callback(p1 as UiEvent.Item.Selected)
        }
    }
}
