package validation.rules

import uikit.Text
import validation.Validator

/** Refuses a text longer than [maxLength] characters with [error]. */
class MaxLengthValidator(private val maxLength: Int, private val error: Text) : Validator<String, Text> {
    override fun validate(value: String): Text? = if (value.length > maxLength) error else null
}
