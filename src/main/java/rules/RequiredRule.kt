package rules

import validation.ValidationResult
import validation.ValueRule

/** The "required" rule: the text must not be empty. */
class RequiredRule(message: String) : ValueRule(message) {
    override fun check(value: String?): ValidationResult = result(!value.isNullOrEmpty())
}
