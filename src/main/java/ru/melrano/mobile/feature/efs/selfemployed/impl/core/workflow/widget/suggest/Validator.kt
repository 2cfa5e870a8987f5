package ru.melrano.mobile.feature.efs.selfemployed.impl.core.workflow.widget.suggest

import resources.ResourceManager
import validation.ValidationRules
import validation.ValidatorFactory
import validationrules.ValidationRule
import validators.FieldValidator
import validators.Validator.Result as CheckResult

/**
 * Checks a suggestion field's text when its form is completed: first the field's own [validators]
 * (as [ValidatorFactory] checks them), then the [forbiddenRules]. The first broken one gives the
 * message.
 */
internal class Validator(
    resourceManager: ResourceManager,
    private val validators: List<FieldValidator>,
    private val forbiddenRules: List<ValidationRule>,
) {
    fun complete(input: String?): CheckResult {
        val fieldResult = ValidatorFactory()
            .createValidator(ValidationRules.ValidationInput(validators))
            .complete(input)
        if (!fieldResult.isValid) return fieldResult

        val text = input.orEmpty()
        for (rule in forbiddenRules) {
            when (rule) {
                is ValidationRule.ForbiddenRule -> {
                    // The message names the forbidden characters found, each once, in the order typed.
                    val found = text.filter { it in rule.chars }.toList().distinct()
                    if (found.isNotEmpty()) {
                        val message = if (found.size == 1) rule.singularMessage else rule.pluralMessage
                        return CheckResult(false, String.format(message, found.joinToString(" ")))
                    }
                }
            }
        }
        return CheckResult(true)
    }
}
