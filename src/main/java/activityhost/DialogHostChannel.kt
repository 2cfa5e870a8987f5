package activityhost

import navigation.BackPressDispatcher
import navigation.BackPressListener

/** The screen that hosts a workflow widget's dialogs; a widget adds its back-press handler to it. */
interface DialogHostChannel : BackPressDispatcher {
    /** [handler] is told of each back press of the screen. */
    fun addBackPressHandler(handler: BackPressListener) = addBackPressListener(handler)
}
