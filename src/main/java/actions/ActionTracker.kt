package actions

/** Keeps the inputs ([TextAction.Input]) a presenter gave its value to, until [reset]. */
class ActionTracker {
    private val inputs = ArrayList<TextAction.Input>()

    fun track(input: TextAction.Input) {
        inputs += input
    }

    fun reset() {
        inputs.clear()
    }
}
