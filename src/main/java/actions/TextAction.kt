package actions

/** An action of kind 5 that carries an [Input]: the widget puts its value into it. */
class TextAction(private val input: Input) : Action {
    override val type: Int get() = 5

    fun getInput(): Input = input

    /** Takes the value a widget gives it. */
    fun interface Input {
        fun setValue(value: String)
    }
}
