/*
 * Text-input block whose validity comes from a list of validators split into a required group and
 * an optional group. Construction sorts the validators into two item lists, and the lazily built
 * descriptors read those lists on first use, after init has filled them. getValidationResult runs
 * both descriptors on the current inputText, publishes a message into errorMessage and maps the
 * pair of outcomes to a ValidityState. Every change of inputText also posts true to
 * removeCursorLiveData.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

import androidx.lifecycle.MutableLiveData
import blocks.BlockViewModel
import observable.MutableStateFlowString
import resources.ResourceManager
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.domain.nornelix.EfsSelfEmployedNorneLixValidator
import validation.ValidationResult
import validationsource.ValidationDescriptor
import validatoritems.ValidatorItem
import validity.ValidityProvider
import validity.ValidityState

internal class NorneLixInputViewModel(
    val defaultValue: String,
    @JvmField val hint: String,
    val validators: List<EfsSelfEmployedNorneLixValidator>?,
    private val resourceManager: ResourceManager,
    @JvmField val removeCursorLiveData: MutableLiveData<Boolean>
) : ValidityProvider, BlockViewModel() {
    private val optionalItems = ArrayList<ValidatorItem>()
    private val requiredItems = ArrayList<ValidatorItem>()
    /**
     * Built on first access, so the rule sees optionalItems after the init block has filled it;
     * requiredValidationSource is delayed the same way.
     */
    val optionalValidationSource: ValidationDescriptor by lazy {
        ValidationDescriptor(
            ValidatorBuilder.newValidator()
                .addRule(ValidatorOptional(optionalItems, Optional.ValueType.USER_INPUT_VALUE))
                .build()
        )
    }
    val requiredValidationSource: ValidationDescriptor by lazy {
        ValidationDescriptor(
            ValidatorBuilder.newValidator()
                .addRule(ValidatorRegExp(requiredItems))
                .build()
        )
    }
    private val defaultItemLazy = lazy {
        HintRegex()
    }
    @JvmField val inputText = MutableStateFlowString(defaultValue)
    @JvmField val errorMessage = MutableLiveData<String>()
    @JvmField val isErrorVisible = MutableLiveData<Boolean>()

    override fun getViewType(): Int = 67

    /**
     * Publishes the message only for a failed result; a null or passing result sets errorMessage
     * to null.
     */
    private fun updateErrorMessage(result: ValidationResult?) {
        errorMessage.setValue(
            if (result?.isValid == false) {
                result.message
            } else {
                null
            }
        )
    }

    /**
     * Both groups are evaluated on every call, and when both fail the optional message is shown.
     * For example, a passing required group with a failing optional group gives OPTIONAL_INVALID
     * with the optional message, while a failing required group alone gives REQUIRED_INVALID with
     * the required message.
     */
    override fun getValidationResult(): ValidityState {
        val validationRequired = requiredValidationSource.validator
        val optionalValidationResult = optionalValidationSource.validator
        val requiredValidationResult = validationRequired.validate(inputText.value, validationRequired.rules)
        val optionalValidationResult2 = optionalValidationResult.validate(inputText.value, optionalValidationResult.rules)
        return when {
            requiredValidationResult.isValid && !optionalValidationResult2.isValid -> {
                updateErrorMessage(optionalValidationResult2)
                ValidityState.OPTIONAL_INVALID
            }
            !requiredValidationResult.isValid && !optionalValidationResult2.isValid -> {
                updateErrorMessage(optionalValidationResult2)
                ValidityState.BOTH_INVALID
            }
            !requiredValidationResult.isValid && optionalValidationResult2.isValid -> {
                updateErrorMessage(requiredValidationResult)
                ValidityState.REQUIRED_INVALID
            }
            else -> ValidityState.VALID
        }
    }

    init {
        // Only type "required" goes to the required group and every other type is optional; types
        // [required, length, required] give two required items and one optional item, and a null
        // list leaves both groups empty.
        val (required, optional) = validators?.partition { validator -> validator.type == "required" }
            ?: (emptyList<EfsSelfEmployedNorneLixValidator>() to emptyList())
        optionalItems.addAll(optional.mapItems())
        requiredItems.addAll(required.mapItems())

        inputText.addListener {
            removeCursorLiveData.updateLiveData(true)
        }
    }

    /**
     * Copies each validator into a ValidatorItem, keeping type and message and turning a null
     * value into an empty string.
     */
    private fun List<EfsSelfEmployedNorneLixValidator>.mapItems(): ArrayList<ValidatorItem> = mapTo(ArrayList(size)) {
        ValidatorItem(
            type = it.type,
            value = it.value ?: "",
            message = it.message,
        )
    }
}
