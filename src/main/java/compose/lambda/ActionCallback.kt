/*
 * Zero-argument click handler that forwards its item's key and value to onAction.
 */
package compose.lambda

import actions.ActionItems

internal class ActionCallback(
    private val onAction: (String, Any) -> Unit,
    private val item: ActionItems.Item,
) : () -> Unit {
    override fun invoke() {
        onAction.invoke(item.key, item.value)
    }
}
