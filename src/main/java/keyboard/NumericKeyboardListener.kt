package keyboard

/** Hears what is typed on a [ru.melrano.mobile.core.view.keyboard.numeric.NumericKeyboardView]. */
interface NumericKeyboardListener {
    /** The whole value reached the keyboard's maximum length. */
    fun onValueAccepted(acceptedValue: String)

    /** A digit was typed or erased; the value typed so far. */
    fun onValueChanged(newValue: String)

    /** The value was cleared. */
    fun onKeysReset()
}
