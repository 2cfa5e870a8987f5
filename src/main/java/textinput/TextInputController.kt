package textinput

/** Sets the text that a [TextInput] shows. */
fun interface TextInputController {
    fun setText(text: String?)
}
