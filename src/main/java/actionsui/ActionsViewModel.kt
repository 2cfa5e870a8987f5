package actionsui

import actionsmodel.ScreenAction
import androidx.lifecycle.ViewModel

/** Stand-in for the actions screen's view model, a feature the first commit doesn't hold. Made by nothing in this build. */
open class ActionsViewModel : ViewModel() {
    open suspend fun handleAction(action: ScreenAction) {}
}
