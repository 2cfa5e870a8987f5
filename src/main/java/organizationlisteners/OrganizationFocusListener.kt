package organizationlisteners

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.OrganizationNameViewModel

/**
 * The organization name field's focus listener: when the field loses focus its text is checked
 * and the error, if any, shown. [id] tells the form's focus listeners apart.
 */
class OrganizationFocusListener(
    private val viewModel: OrganizationNameViewModel,
    private val id: Int,
) : (Boolean) -> Unit {

    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) return
        val validator = viewModel.validationSource.value.validator
        viewModel.updateErrorMessage(validator.validate(viewModel.text.value, validator.rules))
    }
}
