package validationfactory

import app.calc.validators.ValidationRequest
import validation.ValidationCallbacks
import validation.ValidationResult
import java.math.BigDecimal

/**
 * Makes the checks of the widgets' inputs, by the kind of value the input takes: the checks of
 * [app.calc.validators.BaseValidationCallbackFactories], answered as [ValidationResult]s.
 */
class BaseValidationCallbackFactories(
    private val factories: app.calc.validators.BaseValidationCallbackFactories = app.calc.validators.BaseValidationCallbackFactories(),
) {
    fun interface Factory<T> {
        fun create(config: ValidationConfig): ValidationCallbacks<T>
    }

    /** Checks of an amount (a decimal number: "required", "minValue", "maxValue", "regexp"). */
    fun forAmount(): Factory<BigDecimal> = Factory { config ->
        val checks = when (config) {
            is ValidationConfig.Validators -> factories.decimalCallbacks().create(ValidationRequest.Validators(config.validators))
        }
        object : ValidationCallbacks<BigDecimal> {
            override fun complete(value: BigDecimal?): ValidationResult =
                checks.complete(value).let { ValidationResult(it.isValid, it.errorMessage) }
        }
    }
}
