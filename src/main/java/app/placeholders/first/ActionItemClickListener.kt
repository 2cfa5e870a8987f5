/*
 * Runs the action behind a tapped app bar item. It finds the button whose id matches the tapped
 * item, converts that button's action with the mapper's toAction, and hands the result to the
 * mapper's action handler.
 */
package app.placeholders.first

import actionitem.ActionItemData
import host.HostContext
import app.menu.PrideTixWidgetsComboResponse as MenuWidgetsComboResponse
import app.menu.PrideTixWidgetsDetailsComboResponse

class ActionItemClickListener(
    private val mapper: ActionMapper,
    private val widgetItem: MenuWidgetsComboResponse.AppBar,
    private val menuConfig: MenuWidgetsComboResponse,
    private val screenConfig: PrideTixWidgetsDetailsComboResponse
) : (HostContext, ActionItemData) -> Unit {
    override fun invoke(
        activity: HostContext,
        actionItemData: ActionItemData
    ) {
        // If no button matches, action stays null, which toAction turns into Nothing.
        val action = widgetItem.buttons.firstOrNull { it.id == actionItemData.id }
        mapper.actionNavigator.handleAction(
            activity = activity,
            action = with(mapper) { action?.action.toAction(menuConfig, screenConfig) }
        )
    }
}
