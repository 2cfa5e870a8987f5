package validationsource

import validation.ValidationResult

/** The checks of a form field, held by its [validator]. */
class ValidationDescriptor(val validator: Validator)

/** One rule of a [Validator]: checks a field's text. */
fun interface ValidationRule {
    fun check(value: String?): ValidationResult
}

/** Runs [rules] on a field's text: the first rule that fails gives the result, else it is valid. */
class Validator(val rules: List<ValidationRule>) {

    fun validate(value: String?, rules: List<ValidationRule>): ValidationResult =
        rules.asSequence().map { it.check(value) }.firstOrNull { !it.isValid } ?: ValidationResult(true)

    /** The rules, as the goods name's text watcher passes them. */
    val arguments: List<ValidationRule> get() = rules
}
