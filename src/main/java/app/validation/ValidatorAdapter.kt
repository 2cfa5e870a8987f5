/*
 * Turns a delegate validator into a ValueValidator<Any?> chosen by kind. Kind 0 runs
 * MaxSymbolsValidator.validate on a string, and any other kind checks a BigDecimal against an
 * AmountLimit minimum. A delegate or value of the wrong class throws ClassCastException.
 */
package app.validation

import app.amounts.AmountLimit
import app.formvalidation.ValidationResult
import app.formvalidation.Validator
import app.formvalidation.ValueValidator
import java.math.BigDecimal

internal class ValidatorAdapter(
    private val delegate: Validator<*>,
    private val kind: Int
) : ValueValidator<Any?> {

    override fun validate(value: Any?): ValidationResult {
        return when (kind) {
            0 -> (delegate as MaxSymbolsValidator).validate(value as String? ?: "")
            else -> {
                val amountLimit = delegate as AmountLimit
                val amount = value as BigDecimal?
                if (amount != null && amount < amountLimit.minAmount) {
                    ValidationResult.invalid(amountLimit.errorMessage)
                } else {
                    ValidationResult.valid()
                }
            }
        }
    }

}
