package app.insurance.coverage

import listitems.ActionInterface

// Action handler that does nothing
object IgnoreActionHandler : (ActionInterface) -> Unit {
    /**
     * Every action, including OpenRisks, is dropped here.
     */
    override fun invoke(action: ActionInterface) {
    }
}
