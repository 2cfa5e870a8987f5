package focuslisteners

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.NorneLixInputViewModel

/**
 * The NorneLix INN field's focus listener: when the field loses focus, its text is checked against
 * the field's rules, which shows or clears the error (as the organization name field's does).
 */
internal class FieldFocusListener(
    private val viewModel: NorneLixInputViewModel,
    private val id: Int,
) : (Boolean) -> Unit {

    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) return
        viewModel.getValidationResult()
    }
}
