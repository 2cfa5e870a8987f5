package actionhandling

import actions.Action

/** A presenter that runs the actions its screen hands it; true when it handled [action]. */
interface ActionHandler {
    fun handleAction(action: Action): Boolean
}
