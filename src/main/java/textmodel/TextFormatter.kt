package textmodel

/** A text that a list row shows. */
sealed class TextFormatter {

    /** A text given as is. */
    data class Text(val text: String) : TextFormatter()
}
