package validity

/** A form field that checks its own value. */
interface ValidityProvider {
    fun getValidationResult(): ValidityState
}
