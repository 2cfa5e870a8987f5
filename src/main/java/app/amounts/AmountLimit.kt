package app.amounts

import app.formvalidation.ValidationBuilder
import app.formvalidation.ValidationResult
import app.formvalidation.Validator
import java.math.BigDecimal

/** The smallest amount a field accepts, with the message shown for a smaller one. */
open class AmountLimit(val minAmount: BigDecimal, val errorMessage: String) : Validator<BigDecimal> {
    override fun attach(validationBuilder: ValidationBuilder<BigDecimal>) {
        validationBuilder.addValidator { amount ->
            if (amount != null && amount < minAmount) ValidationResult.invalid(errorMessage) else ValidationResult.valid()
        }
    }
}
