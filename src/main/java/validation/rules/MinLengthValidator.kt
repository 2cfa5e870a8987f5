package validation.rules

import uikit.Text
import validation.Validator

/** Refuses a text shorter than [minLength] characters with [error]. */
class MinLengthValidator(private val minLength: Int, private val error: Text) : Validator<String, Text> {
    override fun validate(value: String): Text? = if (value.length < minLength) error else null
}
