package termrangestate

/** Keeps the term-range step's state in [stateHolder]; [buildState] makes the state of a step and state index. */
class TipsSearchToolbarListener {

    @JvmField
    val stateHolder = StateHolder()

    fun buildState(stepIndex: Int, stateIndex: Int): StepState = StepState(stepIndex, stateIndex)

    /** The step and state index that the term range is at. */
    data class StepState(val stepIndex: Int, val stateIndex: Int)

    /** Holds the latest [StepState]. */
    class StateHolder {
        var state: StepState? = null
            private set

        fun update(state: StepState) {
            this.state = state
        }
    }
}
