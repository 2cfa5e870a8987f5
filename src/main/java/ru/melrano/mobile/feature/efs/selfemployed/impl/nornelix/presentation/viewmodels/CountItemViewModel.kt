/*
 * Models one quantity input row. The default quantity arrives as text, is kept in valueState as a
 * BigInteger (null when it is not a whole number), and is shown with an optional unit suffix when
 * the units toggle is on. The given validators are split into required and optional ValidatorItem
 * lists at construction. validate() checks the current number twice: as decimal text with a lazily
 * created string validator, and as a BigInteger with a lazily created numeric validator. It
 * reports one ValidityState and writes the chosen failure message to errorMessage. setValue
 * replaces the number that the next validate() sees.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

import androidx.lifecycle.MutableLiveData
import countfocuscallbacks.CountFocusChangedCallback
import countvaluecallbacks.CountValueChangedCallback
import countvalidatorproviders.BigIntegerValidatorProvider
import countvalidatorproviders.CountStringValidatorProvider
import countvalidatorproviders.LengthValidatorProvider
import countvalidatorproviders.RangeValidatorProvider
import observable.ObservableValue as FieldState
import fieldvalidators.BigIntegerValidator
import validationsource.ValidationDescriptor as StringValidator
import filters.DigitsFilterProvider
import formatters.FormatterProvider
import helpers.TextHelpers
import listitems.BaseItemViewModel
import resources.ResourceManager
import ru.melrano.mobile.feature.efs.selfemployed.impl.R
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.domain.nornelix.EfsSelfEmployedNorneLixValidator
import ui.decimal.DecimalTextWatcher as TextFieldModel
import featuretoggle.FeatureToggle
import validation.ValidationResult
import validatoritems.ValidatorItem
import validity.Validatable
import validity.ValidityState
import java.math.BigInteger

class CountItemViewModel(
    val hint: String,
    val defaultValue: String,
    val resourceManager: ResourceManager,
    val validators: List<EfsSelfEmployedNorneLixValidator>?,
    val featureToggle: FeatureToggle,
) : BaseItemViewModel(), Validatable {

    /**
     * The range, length, formatter and digit-filter providers are lazy and stay unbuilt until
     * something reads them. validate() reads only the string and BigInteger validators.
     */
    val rangeValidator by lazy(RangeValidatorProvider(this, 28))
    val lengthValidator by lazy(LengthValidatorProvider(this, 14))
    /**
     * These lists are declared above the init block because initializers run in declaration order
     * and init fills them.
     */
    val optionalItems = ArrayList<ValidatorItem>()
    val requiredItems = ArrayList<ValidatorItem>()
    val bigIntegerValidator: BigIntegerValidator by lazy(BigIntegerValidatorProvider(this, 18))
    val stringValidator: StringValidator by lazy(CountStringValidatorProvider(this, 15))
    val formatter by lazy(FormatterProvider(7))
    val digitsFilter by lazy(DigitsFilterProvider(1))

    init {
        // Splits the validators into required and optional ones
        val (required, optional) = validators?.partition { it.type == "required" }
            ?: Pair(emptyList<EfsSelfEmployedNorneLixValidator>(), emptyList<EfsSelfEmployedNorneLixValidator>())
        // A null validator list arrives here as two empty lists, so both item lists stay empty.
        optionalItems.addAll(toItems(optional))
        requiredItems.addAll(toItems(required))
    }

    /**
     * appendUnit gets the default text and the piece-unit string only when the toggle is on.
     * Otherwise displayValue is exactly the default text and is never null.
     */
    @JvmField val displayValue: String = if (featureToggle.isUnitsEnabled()) {
        TextHelpers.appendUnit(defaultValue, resourceManager.getString(R.string.sber_products_menu_piece))
    } else {
        defaultValue
    }
    /**
     * toBigIntegerOrNull turns "12" into 12 and "007" into 7. Defaults such as "2.5", "abc" or
     * blank text give null, which validate() then passes on.
     */
    val valueState = FieldState(defaultValue.toBigIntegerOrNull())
    @JvmField val validityState = MutableLiveData<Pair<Int, Int>>()
    @JvmField val errorMessage = MutableLiveData<String?>()
    /**
     * The piece-unit suffix goes to the field only when the units toggle is on and is null
     * otherwise, the same rule displayValue follows.
     */
    @JvmField val textField = TextFieldModel(
        CountValueChangedCallback(this, 19),
        CountFocusChangedCallback(this, 29),
        0,
        if (featureToggle.isUnitsEnabled()) resourceManager.getString(R.string.sber_products_menu_piece) else null,
        4,
    )

    /**
     * A failed result's message is shown and anything else clears it. Setting LiveData.value
     * requires the main thread.
     */
    fun updateErrorValue(result: ValidationResult?) {
        if (result != null && !result.isValid) {
            errorMessage.value = result.message
        } else {
            errorMessage.value = null
        }
    }

    /**
     * Both checks always run before the branch, and the message priority is the same as in
     * CostItemViewModel.validate.
     */
    override fun validate(): ValidityState {
        val currentValue = valueState.value
        val stringValidator = this.stringValidator
        val textResult: ValidationResult
        if (currentValue == null) {
            val fieldValidator = stringValidator.validator
            textResult = fieldValidator.validate(null, fieldValidator.arguments)
        } else {
            // The string check sees the normalized number, not typed text. A value of 7 that came
            // from "007" is checked as "7", and a negative number keeps its minus sign.
            val text = currentValue.toString()
            val fieldValidator = stringValidator.validator
            textResult = fieldValidator.validate(text, fieldValidator.arguments)
        }
        val bigIntegerFieldValidator = bigIntegerValidator.validator
        // A null value is passed through, so the BigInteger validator decides whether an empty
        // field passes.
        val valueResult = bigIntegerFieldValidator.validate(currentValue, bigIntegerFieldValidator.arguments)
        val valueValid = valueResult.isValid
        val textValid = textResult.isValid
        // The error of the value check is shown before the error of the text check
        return if (textValid && !valueValid) {
            updateErrorValue(valueResult)
            ValidityState.VALUE_INVALID
        } else if (!textValid && !valueValid) {
            updateErrorValue(valueResult)
            ValidityState.ALL_INVALID
        } else if (!textValid && valueValid) {
            updateErrorValue(textResult)
            ValidityState.TEXT_INVALID
        } else {
            ValidityState.VALID
        }
    }

    /**
     * Returns the same view type constant as CostItemViewModel.
     */
    override fun getViewType(): Int {
        return 67
    }

    /**
     * Replaces the number that validate() reads later. It neither validates nor touches
     * errorMessage itself.
     */
    fun setValue(integer: BigInteger?) {
        valueState.set(integer)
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
