package validation

/** The outcome of a field's checks: valid, or not with the [message] to show. */
data class ValidationResult(
    val isValid: Boolean,
    val message: String? = null,
)
