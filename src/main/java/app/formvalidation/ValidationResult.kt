package app.formvalidation

/** The outcome of checking a value: valid, or invalid with the message to show. */
class ValidationResult private constructor(
    @JvmField val valid: Boolean,
    @JvmField val message: String?,
) {
    override fun toString(): String = if (valid) "valid" else "invalid($message)"

    companion object {
        private val VALID = ValidationResult(true, null)

        @JvmStatic
        fun valid(): ValidationResult = VALID

        @JvmStatic
        fun invalid(message: String?): ValidationResult = ValidationResult(false, message)
    }
}
