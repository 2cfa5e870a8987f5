package validation.rules

import uikit.Text
import validation.Validator

/** Refuses a text that the pattern [regex] doesn't match as a whole with [error]. */
class RegexValidator(private val regex: String, private val error: Text) : Validator<String, Text> {
    override fun validate(value: String): Text? = if (Regex(regex).matches(value)) null else error
}
