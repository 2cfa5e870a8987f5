package focuslisteners

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.BuyerInfo

/**
 * The goods name field's focus listener: when the field loses focus its text is checked and the
 * error, if any, shown (as the organization name field's does).
 */
class FilterChanged(
    private val buyerInfo: BuyerInfo,
    private val id: Int,
) : (Boolean) -> Unit {

    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) return
        val validator = buyerInfo.validator.value.validator
        buyerInfo.updateError(validator.validate(buyerInfo.textField.value, validator.rules))
    }
}
