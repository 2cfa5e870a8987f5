package validatorproviders

import fieldvalidators.DecimalValidator
import fieldvalidators.ValueValidator
import ru.melrano.mobile.core.workflow2.models.data.WorkflowValidator
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.CostItemViewModel
import validationfactory.ValidationConfig

/**
 * Makes the value check of the goods cost row [viewModel]: its optional items, checked on the
 * number as an amount by the row's validator factories ("minValue", "maxValue", "regexp"...).
 */
class DecimalValidatorProvider(
    private val viewModel: CostItemViewModel,
    private val kind: Int,
) : () -> DecimalValidator {
    override fun invoke(): DecimalValidator {
        val rules = viewModel.optionalItems.map { WorkflowValidator(it.type, it.value, it.message) }
        val checks = viewModel.baseValidatorFactories.forAmount().create(ValidationConfig.Validators(rules))
        return DecimalValidator(ValueValidator(listOf(checks::complete)))
    }
}
