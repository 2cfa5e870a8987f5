package inputsheet

import uikit.Text
import validation.Validator

/** Gives the rules an input sheet checks its text against, in the order they are checked. */
interface ValidatorsProvider {
    fun getValidators(): List<Validator<String, Text>>
}
