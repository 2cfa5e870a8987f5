package validatorproviders

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.CostItemViewModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.ValidatorBuilder
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.ValidatorRegExp
import validationsource.ValidationDescriptor

/**
 * Makes the text check of the goods cost row [viewModel]: its required items' regular expressions
 * (as the receipt form's other rows check theirs).
 */
class StringValidatorProvider(
    private val viewModel: CostItemViewModel,
    private val kind: Int,
) : () -> ValidationDescriptor {
    override fun invoke(): ValidationDescriptor =
        ValidationDescriptor(ValidatorBuilder.newValidator().addRule(ValidatorRegExp(viewModel.requiredItems)).build())
}
