package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import blocks.BlockViewModel
import validation.ValidationResult
import validationsource.ValidationDescriptor
import validatoritems.ValidatorItem

/**
 * The organization name field of the receipt form: the typed [text] (at most [maxLength]
 * characters), the [replacements] applied to what the user types, the checks of
 * [validationSource], and what the field shows: its value, its error and where its caret goes.
 */
class OrganizationNameViewModel(
    maxLength: Int,
    @JvmField val replacements: List<Any>,
    validators: List<ValidatorItem>,
) : BlockViewModel() {

    /** The field's text as shown; the binding puts it on the field. */
    @JvmField
    val valueLiveData = MutableLiveData<String>()

    /** The error shown under the field; null shows none. */
    @JvmField
    val errorLiveData = MutableLiveData<String>()

    /** Where the field's caret goes after the text was rewritten. */
    @JvmField
    val cursorLiveData = MutableLiveData<Int>()

    /** The same caret position, as the text watcher moves it. */
    val cursorPosition: MutableLiveData<Int> get() = cursorLiveData

    val maxLength: LiveData<Int> = MutableLiveData(maxLength)

    /** The length of the text last accepted. */
    var previousLength: Int = 0

    /** The typed text; [Text.restoreValue] also writes it back to the field. */
    val text = Text()

    val validationSource: Lazy<ValidationDescriptor> = lazy {
        ValidationDescriptor(ValidatorBuilder.newValidator().addRule(ValidatorRegExp(validators)).build())
    }

    /** A failed result shows its message; a passing one clears the error. */
    fun updateErrorMessage(result: ValidationResult?) {
        errorLiveData.value = if (result?.isValid == false) result.message else null
    }

    override fun getViewType(): Int = 67

    inner class Text {
        var value: String? = null

        /** Keeps [newValue] as the text and shows it in the field. */
        fun restoreValue(newValue: String) {
            value = newValue
            valueLiveData.value = newValue
        }
    }
}
