package countvalidatorproviders

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.CountItemViewModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.ValidatorBuilder
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.ValidatorRegExp
import validationsource.ValidationDescriptor

/**
 * Makes the text check of the goods count row [viewModel]: its required items' regular
 * expressions (as the receipt form's other rows check theirs).
 */
class CountStringValidatorProvider(
    private val viewModel: CountItemViewModel,
    private val kind: Int,
) : () -> ValidationDescriptor {
    override fun invoke(): ValidationDescriptor =
        ValidationDescriptor(ValidatorBuilder.newValidator().addRule(ValidatorRegExp(viewModel.requiredItems)).build())
}
