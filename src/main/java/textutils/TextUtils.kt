package textutils

/** Null-safe text checks and small text helpers for view models and mappers. */
object TextUtils {
    @JvmStatic fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
    @JvmStatic fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
    @JvmStatic fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
    @JvmStatic fun isNotBlank(text: CharSequence?): Boolean = !text.isNullOrBlank()
    @JvmStatic fun hasText(text: CharSequence?): Boolean = !text.isNullOrBlank()
    @JvmStatic fun isFilled(text: CharSequence?): Boolean = !text.isNullOrBlank()

    /** Whether [text] names something: not blank and not the literal "null". */
    @JvmStatic fun isValid(text: CharSequence?): Boolean = !text.isNullOrBlank() && text.toString() != "null"

    /** [text], or the empty string for null. */
    @JvmStatic fun format(text: CharSequence?): String = text?.toString().orEmpty()

    @JvmStatic fun getOnlyDigits(text: CharSequence?): String = text?.filter { it.isDigit() }?.toString().orEmpty()

    @JvmStatic fun join(separator: CharSequence, parts: Iterable<*>): String = parts.joinToString(separator)

    @JvmStatic fun substringBeforeOrNull(text: String?, delimiter: String): String? {
        if (text == null) return null
        val index = text.indexOf(delimiter)
        return if (index < 0) null else text.substring(0, index)
    }

    @JvmStatic fun substringAfterOrNull(text: String?, delimiter: String): String? {
        if (text == null) return null
        val index = text.indexOf(delimiter)
        return if (index < 0) null else text.substring(index + delimiter.length)
    }
}
