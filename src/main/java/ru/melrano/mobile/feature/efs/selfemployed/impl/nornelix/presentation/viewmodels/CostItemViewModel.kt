/*
 * Models one cost input row. It holds the starting amount as text, a display form with an optional
 * ruble suffix, and a text field model whose callbacks point back at this instance. The given
 * validators are split by type into required and optional ValidatorItem lists at construction.
 * validate() reads the current text from valueState and checks it twice: as text with a lazily
 * created string validator, and as a BigDecimal with a lazily created decimal validator. It then
 * reports one ValidityState and writes at most one message to errorMessage.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

import androidx.lifecycle.MutableLiveData
import observable.ObservableValue as FieldState
import fieldvalidators.DecimalValidator
import validationsource.ValidationDescriptor as StringValidator
import focuscallbacks.FocusChangedCallback
import hintproviders.HintProvider
import listitems.BaseItemViewModel
import resources.ResourceManager
import ru.melrano.mobile.feature.efs.selfemployed.impl.R
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.domain.nornelix.EfsSelfEmployedNorneLixValidator
import suggestionproviders.SuggestionsProvider
import text.StringOutlines
import ui.decimal.DecimalTextWatcher as TextFieldModel
import featuretoggle.FeatureToggle
import validation.ValidationResult
import validatoritems.ValidatorItem
import validationfactory.BaseValidationCallbackFactories as BaseValidatorFactories
import validatorproviders.DecimalValidatorProvider
import validatorproviders.StringValidatorProvider
import validity.Validatable
import validity.ValidityState
import valuecallbacks.ValueChangedCallback
import java.math.BigDecimal

class CostItemViewModel(
    @JvmField val hint: String,
    val value: String?,
    val resourceManager: ResourceManager,
    val validators: List<EfsSelfEmployedNorneLixValidator>?,
    val baseValidatorFactories: BaseValidatorFactories,
    val featureToggle: FeatureToggle,
) : BaseItemViewModel(), Validatable {

    /**
     * These lists must stay declared above the init block. Kotlin runs property initializers and
     * init blocks in declaration order, so moving them below would make init add to lists that are
     * not yet assigned.
     */
    val optionalItems = ArrayList<ValidatorItem>()
    val requiredItems = ArrayList<ValidatorItem>()
    /**
     * The lazy providers receive this instance, but nothing is built until first access, which
     * validate() makes on its first call.
     */
    val decimalValidator: DecimalValidator by lazy(DecimalValidatorProvider(this, 20))
    val stringValidator: StringValidator by lazy(StringValidatorProvider(this, 20))
    val suggestionsProvider by lazy(SuggestionsProvider(5))
    val hintProvider by lazy(HintProvider(9))

    init {
        // Splits the validators into required and optional ones
        val (required, optional) = validators?.partition { it.type == "required" }
            ?: Pair(emptyList<EfsSelfEmployedNorneLixValidator>(), emptyList<EfsSelfEmployedNorneLixValidator>())
        // A null validator list arrives here as two empty lists, so both item lists stay empty.
        optionalItems.addAll(toItems(optional))
        requiredItems.addAll(toItems(required))
    }

    /**
     * With the units toggle on, "150" becomes "150", a space and the ruble-sign string, and a null
     * value shows as "0" with the same suffix. With the toggle off, the raw value is kept and may
     * be null.
     */
    @JvmField val displayValue: String? = if (featureToggle.isUnitsEnabled()) {
        StringOutlines.concat(value ?: "0", " ", resourceManager.getString(R.string.sber_products_menu_ruble_sign))
    } else {
        value
    }
    /**
     * This holds the starting text without the suffix. validate() reads from here, not from
     * displayValue, so the suffix never reaches the validators.
     */
    val valueState = FieldState(value)
    @JvmField val validityState = MutableLiveData<Pair<Int, Int>>()
    @JvmField val errorMessage = MutableLiveData<String?>()
    /**
     * The callbacks are built with this object while its construction is still running. The
     * ruble-sign string goes to the field as well as into displayValue.
     */
    @JvmField val textField = TextFieldModel(
        ValueChangedCallback(this, 21),
        FocusChangedCallback(this, 19),
        2,
        resourceManager.getString(R.string.sber_products_menu_ruble_sign),
    )

    /**
     * Shows the message of a failed result and clears it for a passed or null result. It sets
     * LiveData.value directly, so it must be called on the main thread.
     */
    fun updateError(result: ValidationResult?) {
        if (result != null && !result.isValid) {
            errorMessage.value = result.message
        } else {
            errorMessage.value = null
        }
    }

    /**
     * Both checks always run before the branch. If only the number check fails, the result is
     * VALUE_INVALID. If both fail, it is ALL_INVALID with the number's message. If only the text
     * check fails, it is TEXT_INVALID with the text's message.
     */
    override fun validate(): ValidityState {
        val currentValue = valueState.value
        val stringFieldValidator = stringValidator.validator
        val textResult = stringFieldValidator.validate(currentValue, stringFieldValidator.arguments)
        val decimalValidator = this.decimalValidator
        // currentValue must be null or a decimal string such as "12.50". The BigDecimal
        // constructor throws NumberFormatException for text such as "12,50" or "abc".
        val decimal = if (currentValue != null) BigDecimal(currentValue) else null
        val decimalFieldValidator = decimalValidator.validator
        val valueResult = decimalFieldValidator.validate(decimal, decimalFieldValidator.arguments)
        val valueValid = valueResult.isValid
        val textValid = textResult.isValid
        // The error of the value check is shown before the error of the text check
        return if (textValid && !valueValid) {
            updateError(valueResult)
            ValidityState.VALUE_INVALID
        } else if (!textValid && !valueValid) {
            updateError(valueResult)
            ValidityState.ALL_INVALID
        } else if (!textValid && valueValid) {
            updateError(textResult)
            ValidityState.TEXT_INVALID
        } else {
            ValidityState.VALID
        }
    }

    /**
     * Returns the same constant as HeaderItemViewModel, ReceiptItemsViewModel and
     * ToggleItemViewModel, so all of them share one view type value.
     */
    override fun getViewType(): Int {
        return 67
    }

    companion object {

        @JvmStatic
        fun toItems(validators: List<EfsSelfEmployedNorneLixValidator>): ArrayList<ValidatorItem> {
            val items = ArrayList<ValidatorItem>(validators.size)
            for (validator in validators) {
                items.add(ValidatorItem(validator.type, validator.value ?: "", validator.message))
            }
            return items
        }
    }
}
