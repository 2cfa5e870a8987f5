package app.calc.focus

/** Tells whether one of the screen's inputs has the focus now. */
interface FocusProtocol {
    fun isFocused(): Boolean
}
