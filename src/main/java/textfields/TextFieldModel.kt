package textfields

/** A secondary text field of a loan screen: the text it shows. */
class TextFieldModel(@JvmField val text: String?)
