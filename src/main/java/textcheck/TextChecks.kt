package textcheck

/** Null-safe checks of text values. */
object TextChecks {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    /** A valid text is present and not only whitespace. */
    @JvmStatic
    fun isValid(text: CharSequence?): Boolean = !text.isNullOrBlank()

    /** True when the text has at least one non-whitespace character. */
    /** True when the text is given and has characters outside ASCII, which need the localized font. */
    @JvmStatic
    fun isSpecificLocalization(text: CharSequence?): Boolean = !text.isNullOrEmpty() && text.any { it.code > 0x7F }

    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !text.isNullOrBlank()
}
