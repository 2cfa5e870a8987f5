/*
 * Holds a select-list widget's state for a workflow screen. bindData fills the title, validators
 * and flags from the server's field, and applyReferences loads the selectable items. The chosen
 * value lives in valueState as a string, with selectedItem as its matching model. Every value
 * change reruns refreshRequiredState, which feeds errorState and validity. The required error only
 * shows once onComplete has set required. Value and error listeners subscribe to the two state
 * flows, and value-request actions receive the current value at once.
 */
package app.efs.selectlist

import bundles.BundleFactory

import references.ReferenceRegistry

import resolvers.ResolverFactory

import widget.Presenter
import workflow.WidgetValueData

import widgets.LookingWidget

import inject.ValueProvider

import icons.IconResolver

import completion.CheckUseCaseInfo

import validation.Validatable
import validation.WidgetValidator

import widgetactions.CallbackRegistry
import widgetactions.ValueRequestAction
import widgetactions.WidgetAction

import observable.MutableStateFlowString
import observable.Subscription
import observable.ValueChangeListener

import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowFields
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import ru.melrano.mobile.feature.efs.salary.widget.impl.workflow2.widget.select.list.SelectListWidgetItemModel

internal class SelectListWidgetViewModel : Presenter(), LookingWidget,
    Validatable, ValueProvider {

    /**
     * Read from the widget properties in bindData; null when the property is absent.
     */
    var switchType: String? = null
    var snackbarMessage: String? = null

    /**
     * Идентификатор виджета СправочникРегионов в workflowe2.
     */
    var id: String? = null

    /**
     * Элемент, выбранный сотрудником из списка.
     */
    var selectedItem: SelectListWidgetItemModel? = null

    /**
     * Идентификатор справочника в workflowe2, в котором содержаться все регионы.
     */
    var referenceId: String? = null

    /**
     * Заголовок виджета.
     */
    var title: String? = null

    /**
     * Описание виджета.
     */
    var description: String? = null

    /**
     * Флаг, отвечающий за необходимость проверки на пустоту в момент завершения.
     */
    var required: Boolean = false

    /**
     * Сообщение об ошибке.
     */
    var requiredMessage: String? = null

    /**
     * Валидатор.
     */
    var validator: WidgetValidator? = null

    /**
     * Icon resolver taken from the widget context in bindData.
     */
    var hintFormatter: IconResolver? = null

    /**
     * Признак, что виджет недоступен для пользователя.
     */
    var disabled = false

    /**
     * Holds the selected item's value string; hasValue treats null and empty alike.
     */
    val valueState: MutableStateFlowString<String> = MutableStateFlowString(null)
    /**
     * True while the required error should show; set only by refreshRequiredState.
     */
    val errorState: MutableStateFlowString<Boolean> = MutableStateFlowString()

    /**
     * Список всех регионов.
     */
    val allItems = ArrayList<SelectListWidgetItemModel>()

    /**
     * Список отображаемых в виджете городов.
     */
    val items: List<SelectListWidgetItemModel> = listOf()

    /**
     * Событие аналитики на нажатие поиска.
     */
    var searchAnalyticsEvent: String? = null

    /**
     * Флаг включения/выключения группировки в списке.
     */
    var groupsEnabled = true

    /**
     * Признак, доступен ли для виджета поиск
     */
    var searchEnabled = true

    /**
     * Callbacks from value-request actions, cleared on release.
     */
    val actions = CallbackRegistry()

    fun getCurrentValue(): String? = valueState.currentValue

    /**
     * Заполнение presenter'а данными из виджета.
     */
    override fun bindData(data: WorkflowWidgetData, s: String?) {
        super.bindData(data, s)

        hintFormatter = ResolverFactory.get(super.widgetContext).getIconResolver()

        val model = BundleFactory.extractModel(data) as WorkflowField?

        // Заполнение полей на основании widget'а в ответе от сервера.
        model?.also {
            title = it.title
            description = it.description
            it.style
            referenceId = it.referenceId
            id = it.id

            disabled = WorkflowFields.isDisabled(it)
            val value = it.value
            // An empty server value leaves valueState as it was, so a value set earlier survives a
            // rebind.
            if (value.isNotEmpty()) {
                valueState.updateValue(value)
            }
            validator = WidgetValidator(it.validators)
            // Message of the first validator typed "required", or an empty string when there is
            // none.
            requiredMessage =
                it.validators
                    .find { it.type == "required" }
                    ?.message
                    ?: ""
        }

        // Чтение дополнительной информации.
        data.widget.property.apply {
            snackbarMessage = (this["snackbarMessage"] as PropertyValue?)?.strValue
            switchType =
                (this["switchType"] as PropertyValue?)?.strValue
            // Grouping and search stay on unless the properties turn them off.
            groupsEnabled = (this["hasGroups"] as PropertyValue?)?.boolValue ?: true
            searchEnabled = (this["hasSearch"] as PropertyValue?)?.boolValue ?: true
        }

        // Every later change of valueState reruns refreshRequiredState, keeping the error state
        // and validity in step with the value.
        valueState.subscribeToAllChanges { _, _ -> refreshRequiredState() }

        // Initial validity: valid only when a value is already present, independent of required.
        setValid(hasValue())
    }

    fun onDataReceived(data: WidgetValueData) {
        setValue(data.value)
    }

    /**
     * Appends an item for each entry of the reference named by referenceId; nothing happens when
     * that reference is missing. Items are appended without clearing allItems, so each call adds
     * the entries again.
     */
    fun applyReferences(newReferences: ReferenceRegistry) {
        val reference = newReferences.getReferenceByKey(referenceId)
        reference?.let {
            it.references.forEach {
                // The out-of-group flag comes from isFederal when present, else from isOutOfGroup,
                // else false.
                allItems.add(
                    SelectListWidgetItemModel(
                        it.value,
                        it.getTitle(),
                        (it.properties["isFederal"] as PropertyValue?)?.boolValue
                            ?: (it.properties["isOutOfGroup"] as PropertyValue?)?.boolValue
                            ?: false
                    )
                )
            }

            // Picks up the model for a value set before the references arrived, when
            // findItemByValue still had nothing to match; an existing selection is kept.
            if (hasValue() && selectedItem == null) {
                selectedItem = findItemByValue(valueState.currentValue)
            }

            searchAnalyticsEvent =
                (it.property["searchClickEventForAnalytic"] as PropertyValue?)?.strValue
        }
    }

    fun findItemByValue(value: String?): SelectListWidgetItemModel? {
        return allItems.find { it.value == value }
    }

    /**
     * A null value is stored as an empty string, and selectedItem becomes null when no loaded item
     * has that value.
     */
    override fun setValue(value: String?) {
        valueState.updateValue((value ?: ""))
        selectedItem = findItemByValue(getValue())
    }

    override fun getValue(): String? = valueState.currentValue

    /**
     * Delegates to the validator; false before bindData creates one.
     */
    fun isRequired(): Boolean = validator?.isRequired() ?: false

    override fun subscribeToValue(onValueChanged: ValueChangeListener<String>): Subscription {
        return valueState.subscribeToAllChanges { oldValue, newValue ->
            onValueChanged.onChanged(oldValue, newValue)
        }
    }

    override fun subscribeToError(onErrorChanged: ValueChangeListener<String>): Subscription {
        // Listeners get null as the old value and the visible message, or null, as the new one,
        // rather than the boolean state.
        return errorState.subscribeToAllChanges { _, _ ->
            onErrorChanged.onChanged(null, getVisibleRequiredMessage())
        }
    }

    /**
     * Example: with a required validator, an empty value and required already true, errorState
     * becomes true and setValid(false) is called; filling in a value flips both.
     */
    fun refreshRequiredState() {
        val requiredState = shouldShowRequired()
        errorState.updateValue(requiredState)
        setValid(!requiredState)
    }

    /**
     * All three must hold; required stays false until onComplete, so an empty widget shows no
     * error before completion.
     */
    fun shouldShowRequired() = isRequired() && !hasValue() && required

    fun hasValue(): Boolean =
        !valueState.currentValue.isNullOrEmpty()

    fun getVisibleRequiredMessage(): String? {
        return if (shouldShowRequired()) {
            requiredMessage
        } else {
            null
        }
    }

    override fun release() {
        super.release()
        actions.clear()
    }

    /**
     * Marks the widget required so the empty check applies, refreshes the error, then submits the
     * value under id when both are non-null; an empty string value is still submitted.
     */
    fun onComplete(onCompleteInfo: CheckUseCaseInfo) {
        val value = valueState.currentValue
        val location = id
        required = true
        refreshRequiredState()
        if (value != null && location != null) {
            submitValue(location, value)
        }
    }

    /**
     * Actions the base Presenter leaves unhandled are checked here; only type 5 is handled, and
     * any other type returns false.
     */
    override fun handleAction(action: WidgetAction): Boolean {
        var handled = super.handleAction(action)
        if (!handled) {
            // действие с колбэком, ожидающим значение виджета
            if (action.getType() == 5) {
                // The callback is kept in actions until release and is also answered right away
                // with the current value, which may be null.
                val nextScreenEvent = action as ValueRequestAction
                val callback = nextScreenEvent.callback
                actions.add(callback)
                callback.onValue(valueState.currentValue)

                handled = true
            }
        }
        return handled
    }

}
