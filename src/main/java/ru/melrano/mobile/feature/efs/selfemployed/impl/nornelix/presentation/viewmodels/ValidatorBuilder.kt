package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

import validation.ValidationResult
import validationsource.ValidationRule
import validationsource.Validator
import validatoritems.ValidatorItem

/** Builds the [Validator] of a receipt form field from its rules. */
class ValidatorBuilder private constructor() {
    private val rules = ArrayList<ValidationRule>()

    fun addRule(rule: ValidationRule): ValidatorBuilder = apply { rules += rule }

    fun build(): Validator = Validator(rules.toList())

    companion object {
        @JvmStatic
        fun newValidator(): ValidatorBuilder = ValidatorBuilder()
    }
}

/** The required checks: the text must match each item's regular expression, else its message. */
class ValidatorRegExp(private val items: List<ValidatorItem>) : ValidationRule {
    override fun check(value: String?): ValidationResult {
        val failed = items.firstOrNull { !Regex(it.value).matches(value.orEmpty()) }
        return if (failed == null) ValidationResult(true) else ValidationResult(false, failed.message)
    }
}

/** What an optional check looks at. */
class Optional {
    enum class ValueType { USER_INPUT_VALUE }
}

/**
 * The optional checks: an empty value passes; a value the user typed must match each item's
 * regular expression, else its message.
 */
class ValidatorOptional(
    private val items: List<ValidatorItem>,
    private val valueType: Optional.ValueType,
) : ValidationRule {
    override fun check(value: String?): ValidationResult =
        if (value.isNullOrEmpty()) ValidationResult(true) else ValidatorRegExp(items).check(value)
}

/** The default check of a field that has no items of its own: any text passes. */
class HintRegex : ValidationRule {
    override fun check(value: String?): ValidationResult = ValidationResult(true)
}
