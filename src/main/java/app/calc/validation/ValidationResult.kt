package app.calc.validation

/** The outcome of a field's checks on [value]: valid, or not with the [errorMessage] to show. */
data class ValidationResult<T>(
    val value: T?,
    val isValid: Boolean,
    val errorMessage: String? = null,
)
