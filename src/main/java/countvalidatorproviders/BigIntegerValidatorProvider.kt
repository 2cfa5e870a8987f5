package countvalidatorproviders

import app.calc.validators.BaseValidationCallbackFactories
import app.calc.validators.ValidationRequest
import fieldvalidators.BigIntegerValidator
import fieldvalidators.ValueValidator
import ru.melrano.mobile.core.workflow2.models.data.WorkflowValidator
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.CountItemViewModel
import validation.ValidationResult
import java.math.BigDecimal

/**
 * Makes the value check of the goods count row [viewModel]: its optional items, checked on the
 * number by the decimal input checks ("minValue", "maxValue", "regexp"...).
 */
class BigIntegerValidatorProvider(
    private val viewModel: CountItemViewModel,
    private val kind: Int,
) : () -> BigIntegerValidator {
    override fun invoke(): BigIntegerValidator {
        val rules = viewModel.optionalItems.map { WorkflowValidator(it.type, it.value, it.message) }
        val checks = BaseValidationCallbackFactories().decimalCallbacks().create(ValidationRequest.Validators(rules))
        return BigIntegerValidator(
            ValueValidator(
                listOf({ value -> checks.complete(value?.let(::BigDecimal)).let { ValidationResult(it.isValid, it.errorMessage) } }),
            ),
        )
    }
}
