package textinput

/** A piece of text typed into a field, before or after masking. */
data class InputText(val raw: String)
