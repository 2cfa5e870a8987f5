package statehandling

/** A widget whose title and value are set from outside (restored state, another widget). */
interface StateHandler {
    fun setTitle(title: String?)

    fun setValue(value: String?)
}
