package fieldvalidators

import validation.ValidationResult

/**
 * Runs a field's value checks: the first check that fails gives the result, else it is valid.
 * [arguments] are its checks, as the fields pass them back to [validate].
 */
class ValueValidator<T>(private val checks: List<(T?) -> ValidationResult>) {

    val arguments: List<(T?) -> ValidationResult> get() = checks

    fun validate(value: T?, checks: List<(T?) -> ValidationResult>): ValidationResult =
        checks.asSequence().map { it(value) }.firstOrNull { !it.isValid } ?: ValidationResult(true)
}
