package textinput

/** A text input of a workflow field; the text it shows is set through its [controller], when one is attached. */
open class TextInput {
    @JvmField
    var controller: TextInputController? = null
}
