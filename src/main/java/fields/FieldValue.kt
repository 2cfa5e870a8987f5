package fields

/**
 * A form field's value after its rules ran: [TextValue] when the text passes them, [ErrorValue]
 * with the first broken rule's message when it doesn't.
 */
sealed class FieldValue {
    abstract val text: String

    fun text(): String = text

    fun asText(): String = text

    data class TextValue(override val text: String) : FieldValue()

    data class ErrorValue(override val text: String, val error: String) : FieldValue()
}
