package validation

import validators.Validator

/**
 * Makes the check of a text field from its rules. The rules apply in order and the first broken one
 * gives the error: "required" (the text is not empty) and "regexp" (the whole text matches the
 * rule's pattern; an empty text is left to "required"). Other rules are not checked.
 */
class ValidatorFactory {
    fun createValidator(input: ValidationRules.ValidationInput): Validator<String> = Validator { value ->
        val text = value.orEmpty()
        val broken = input.validators.firstOrNull { rule ->
            when (rule.type) {
                "required" -> text.isEmpty()
                "regexp" -> text.isNotEmpty() && rule.value?.let { !Regex(it).matches(text) } == true
                else -> false
            }
        }
        if (broken == null) Validator.Result(true) else Validator.Result(false, broken.message.orEmpty())
    }
}
