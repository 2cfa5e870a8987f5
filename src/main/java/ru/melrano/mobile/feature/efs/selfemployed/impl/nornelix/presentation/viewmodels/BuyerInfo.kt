package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.selfemployed2.SempReceiptView
import listitems.BaseItemViewModel
import observable.ObservableValue
import resources.ResourceManager
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.workflow.widget.suggest.SempReplacement
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.domain.nornelix.EfsSelfEmployedNorneLixReplacement
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.domain.nornelix.EfsSelfEmployedNorneLixValidator
import suggestions.SuggestAdapter
import suggestions.SuggestionItem
import validation.ValidationResult
import validationsource.ValidationDescriptor
import validatoritems.ValidatorItem

/**
 * The goods name row of the receipt's goods sheet, like the organization name row with suggestions
 * under the field: the typed [textField] (which the field shows), the [suggestionsProvider]
 * replacements applied to what the user types, the checks of [validator] and the error and caret
 * the field shows. A tap on a suggestion puts its value in the field.
 */
class BuyerInfo(
    @JvmField val hint: String,
    value: String?,
    val resourceManager: ResourceManager,
    suggestions: List<SuggestionItem>,
    validators: List<EfsSelfEmployedNorneLixValidator>?,
    replacements: List<EfsSelfEmployedNorneLixReplacement>?,
    val semp: SempReceiptView?,
) : BaseItemViewModel() {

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
    val caretPosition: MutableLiveData<Int> get() = cursorLiveData

    /** The length of the text last accepted. */
    var cursorPosition: Int = 0

    /** The sheet's data gives the goods name no length limit. */
    val maxLength: LiveData<Int> = MutableLiveData(Int.MAX_VALUE)

    /** The typed text; setting it also shows it in the field. */
    val textField = ObservableValue(value)

    /** The "regexp" replacements (the pattern in value, the text it becomes in replacement), as the suggest widget reads them. */
    internal val suggestionsProvider: List<SempReplacement.Regexp> = replacements.orEmpty()
        .filter { it.type == "regexp" }
        .map { SempReplacement.Regexp(it.replacement, Regex(it.value)) }

    val validator: Lazy<ValidationDescriptor> = lazy {
        val items = validators.orEmpty().map { ValidatorItem(type = it.type, value = it.value ?: "", message = it.message) }
        ValidationDescriptor(ValidatorBuilder.newValidator().addRule(ValidatorRegExp(items)).build())
    }

    @JvmField
    val adapter = SuggestAdapter(suggestions) { suggestion -> textField.set(suggestion.value) }

    init {
        textField.addListener { text -> valueLiveData.setValue(text) }
    }

    /** A failed result shows its message; a passing one clears the error. */
    fun updateError(result: ValidationResult?) {
        errorLiveData.value = if (result?.isValid == false) result.message else null
    }

    override fun getViewType(): Int = 67
}
