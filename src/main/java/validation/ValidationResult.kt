package validation

/** The outcome of a field's checks: valid, or not with the [message] to show. */
data class ValidationResult(
    val isValid: Boolean,
    val message: String? = null,
) {
    /** The message under the name the widgets' presenters read. */
    val errorMessage: String? get() = message

    companion object {
        @JvmStatic
        fun success() = ValidationResult(true)
    }
}
