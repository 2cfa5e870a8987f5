package actionhandling

import events.UiAction

/** Stand-in for the action-handling feature, which the first commit doesn't hold: hands each UI action to [onAction]. Opened by nothing in this build. */
class ActionHandlingComponent(val onAction: (UiAction) -> Unit)
