package widget

/** Keeps the listeners that asked a widget for its value, until [clear]. */
class ActionQueue {
    private val listeners = ArrayList<ActionEvent.ResultListener>()

    fun add(listener: ActionEvent.ResultListener) {
        listeners += listener
    }

    fun clear() {
        listeners.clear()
    }
}
