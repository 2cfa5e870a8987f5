/*
 * Holds the state of a sum-and-count widget as two nullable BigDecimal flows plus error and
 * subtitle flows for the view. bindData takes the first widget field with a money format and the
 * first with a count format, and from each it builds validation callbacks, an initial value, a
 * title and a key. It also registers string holders so values can be looked up by key. The text
 * watchers send user input through the callbacks into the value flows. validate publishes errors
 * and stores both values when valid. bindData must set the lateinit callbacks before any input or
 * validate.
 */
package app.calc.listeners

import app.calc.completion.SaveAndExitInfo
import app.calc.keys.ValueKeyProvider
import app.calc.observable.Disposable
import app.calc.observable.DisposableBag
import app.calc.observable.MutableStateFlow
import app.calc.observable.StateSubscription
import app.calc.observable.ValueChangeListener
import lookup.LookUpWidgetContract
import resources.ResourceManager
import app.calc.listeners.TotalMultiplyListener
import app.calc.validation.ValidationCallbacks
import app.calc.validation.ValidationResult
import app.calc.validators.BaseValidationCallbackFactories
import app.calc.validators.ValidationRequest
import widget.Presenter
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import ui.decimal.DecimalTextWatcher
import java.math.BigDecimal

class SempFieldComboPresenter(
        resourceManager: ResourceManager,
        val baseValidationCallbackFactories: BaseValidationCallbackFactories
) : Presenter(), LookUpWidgetContract, ValueKeyProvider {

    /**
     * Информация о суммы листа:
     * - количество
     * - сумма
     * Содержит информации для UI, валидации, отправки данных
     */
    var moneyTitle: String? = null
    var countTitle: String? = null
    lateinit var moneyValidationCallbacks: ValidationCallbacks<BigDecimal>
    lateinit var countValidationCallbacks: ValidationCallbacks<BigDecimal>
    @JvmField val moneyValue = MutableStateFlow<BigDecimal?>()
    @JvmField val countValue = MutableStateFlow<BigDecimal?>()

    /**
     * Mutable флоу для UI -левое поле с подписью и влетом сообщения об ошибке
     */
    val moneyError = MutableStateFlow<String?>()

    /**
     * Mutable флоу для UI - правое поле с подписью и влетом сообщения об ошибке
     */
    val countError = MutableStateFlow<String?>()

    /**
     * Флоу для вывода подсказки в левое поле
     */
    val moneySubtitle = MutableStateFlow<Pair<Int, Int>?>()

    /**
     * Флоу для вывода подсказки в правое поле
     */
    val countSubtitle = MutableStateFlow<Pair<Int, Int>?>()
    /**
     * Default keys stay in use when no matching field is found; otherwise bindData replaces them
     * with the field id.
     */
    var moneyKey: String? = "SEMPFieldCombo:summa"
    var countKey: String? = "SEMPFieldCombo:count"
    /**
     * Keyed by moneyKey and countKey; if both keys are equal, the count holder replaces the money
     * holder.
     */
    val valueHolders: MutableMap<String?, MutableStateFlow<String?>> = mutableMapOf()

    /**
     * Both watchers call the private handlers below and are created once per presenter, so bind
     * and unbind see the same instances.
     */
    val moneyTextWatcher = DecimalTextWatcher(
            onValueChanged = ::onMoneyValueChanged,
            onFocusChanged = ::onMoneyFocusChanged,
            maxIntegerPartSize = 2,
            hint = resourceManager.getString(R.string.hint_sumOfPayments)
    )
    val countTextWatcher = DecimalTextWatcher(
            onValueChanged = ::onCountValueChanged,
            onFocusChanged = ::onCountFocusChanged,
            maxIntegerPartSize = 2,
            hint = resourceManager.getString(R.string.hint_measureCount),
            scale = 4,
    )

    companion object {
        // Matching uses the lowercased field format, so "Money" matches; a null format matches
        // neither set.
        val moneyFormats = setOf("decimal", "money", "rationalmoney")
        val countFormats = setOf("integer", "quantity")
        // Writes null to target on success and the error message on failure, then returns isValid
        // so callers can combine both sides.
        fun <T> ValidationResult<T>.applyValidationResult(target: MutableStateFlow<String?>): Boolean {
            if (isValid) {
                target.update(null)
            } else {
                target.update(errorMessage)
            }
            return isValid
        }
    }

    fun validate(onCompleteInfo: SaveAndExitInfo) {
        // Each side is computed into its own val before combining, so both error flows update even
        // when the first side fails.
        val isMoneyValidationSuccessful =
                moneyValidationCallbacks.complete(moneyValue.value).applyValidationResult(moneyError)

        val isCountValidationSuccessful =
                countValidationCallbacks.complete(countValue.value).applyValidationResult(countError)

        // Because && binds tighter than ||, a validation that is not full marks the widget valid
        // even when either side fails. The error texts set above are still shown.
        setValid(isMoneyValidationSuccessful && isCountValidationSuccessful || !onCompleteInfo.isFullValidation)
        // Values are written only when valid; a null value is put as a null string.
        if (isValid()) {
            putValue(moneyKey, moneyValue.value?.toString())
            putValue(countKey, countValue.value?.toString())
        }
    }

    override fun bindData(data: WorkflowWidgetData, groupId: String?) {
        super.bindData(data, groupId)
        // find returns the first match only; if no field matches, the callbacks stay uninitialized
        // and the default title and key remain.
        val moneyFields = data.widget.fields.find {
            moneyFormats.contains(it.format?.lowercase())
        }
        val countFields = data.widget.fields.find {
            countFormats.contains(it.format?.lowercase())
        }
        moneyFields?.let {
            // Both sides use the same decimalCallbacks factory and differ only in the validators
            // passed in.
            moneyValidationCallbacks = baseValidationCallbackFactories.decimalCallbacks().create(ValidationRequest.Validators(it.validators))
            moneyValue.update(it.value?.toBigDecimalOrNull())
            moneyTitle = it.title
            moneyKey = it.id
        }
        countFields?.let {
            countValidationCallbacks = baseValidationCallbackFactories.decimalCallbacks().create(ValidationRequest.Validators(it.validators))
            countValue.update(it.value?.toBigDecimalOrNull())
            countTitle = it.title
            countKey = it.id
        }

        // The observer keeps the holder in sync with later changes, and the explicit update seeds
        // the initial value: "05.10" becomes "5.10", while "abc" becomes null.
        val moneyHolder = MutableStateFlow<String?>()
        moneyValue.observe { _, newValue -> moneyHolder.update(newValue?.toString()) }
        moneyFields?.let {
            moneyHolder.update(moneyFields.value?.toBigDecimalOrNull()?.toString())
        }
        valueHolders[moneyKey] = moneyHolder

        val countHolder = MutableStateFlow<String?>()
        countValue.observe { _, newValue -> countHolder.update(newValue?.toString()) }
        countFields?.let {
            countHolder.update(countFields.value?.toBigDecimalOrNull()?.toString())
        }
        valueHolders[countKey] = countHolder
    }

    /**
     * Returns null for a key with no registered holder.
     */
    override fun getValueByKey(key: String): String? = valueHolders[key]?.value

    /**
     * The listener receives changes from both sides without knowing which side changed; disposing
     * the returned bag removes both observers.
     */
    override fun subscribeValueChanged(onValueChanged: ValueChangeListener<String>): Disposable {
        return DisposableBag().also {
            it.add(moneyValue.observe { oldValue, newValue -> onValueChanged.onChanged(oldValue?.toString(), newValue?.toString()) })
            it.add(countValue.observe { oldValue, newValue -> onValueChanged.onChanged(oldValue?.toString(), newValue?.toString()) })
        }
    }

    override fun subscribeToKey(key: String, onValueChanged: ValueChangeListener<*>): StateSubscription? {
        // The listener is cast to a String? listener; returns null when no holder exists for the
        // key.
        return valueHolders[key]?.observe(onValueChanged as ValueChangeListener<String?>)
    }

    override fun calculateTotal(): String? {
        // Example: money 12.50 times count 3 gives "37.50", since the result scale is the sum of
        // both scales. Returns null while either side is unset.
        return moneyValue.value?.let { countValue.value?.multiply(it)?.toString() }
    }

    /**
     * Any edit resets validity and clears the error before parsing, so an earlier validation error
     * disappears while typing; the subtitle then shows the input hint.
     */
    private fun onMoneyValueChanged(text: String?) {
        setValid(true)
        moneyError.update(null)
        if (isFormUploaded) {
            isFormUploaded = false
        }
        moneyValue.update(moneyValidationCallbacks.parse(text))
        moneySubtitle.update(moneyValidationCallbacks.inputHint(text))
    }

    /**
     * A focus change updates only the subtitle and leaves the value untouched.
     */
    private fun onMoneyFocusChanged(text: String?) {
        moneySubtitle.update(moneyValidationCallbacks.focusHint(text))
    }

    /**
     * Same sequence as the money side, applied to the count flows and callbacks.
     */
    private fun onCountValueChanged(text: String?) {
        setValid(true)
        countError.update(null)
        if (isFormUploaded) {
            isFormUploaded = false
        }
        countValue.update(countValidationCallbacks.parse(text))
        countSubtitle.update(countValidationCallbacks.inputHint(text))
    }

    private fun onCountFocusChanged(text: String?) {
        countSubtitle.update(countValidationCallbacks.focusHint(text))
    }


}
