/*
 * Presents a workflow field whose value is chosen from a reference list. onPrepare must run first,
 * because it sets the field, value state, icon resolver and validator that the other methods read.
 * applyReferences fills the choice maps, handleEvent answers value requests, and onComplete
 * validates and saves.
 */
package app.ui.dateselect

import completion.CompleteInfo
import helpers.HelperDependencies
import icons.Icon
import icons.IconResolver
import locator.ServiceLocator
import observable.ObservableValue
import widget.Presenter
import presenter.PresenterData
import references.ReferenceRegistry
import resolvers.ResolverFactory
import resources.ResourceManager
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowFieldUtils
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsFactoriesCompatApi
import state.StateListener
import textutils.TextUtils
import unnamed.StringBuilderTripleAppender
import validation.ValidationRules
import validation.ValidatorFactory
import validators.Validator
import widget.ActionEvent
import widget.ActionQueue
import widget.WidgetAction

class WorkflowReferenceWidget : Presenter() {
    /**
     * Set only in onPrepare, from the first field of the widget data; reading it before then
     * throws.
     */
    lateinit var fieldModel: WorkflowField
        private set
    private lateinit var styleResolver: IconResolver
    /**
     * Maps each reference value to its title, and applyReferences replaces it whole.
     */
    val referencesMap: ObservableValue<Map<String, String>> = ObservableValue(LinkedHashMap())

    /**
     * Связывает текст выбранного элемента с его значением для хранения выбранного значения
     */
    private val titleToValueMap: MutableMap<String, String> = LinkedHashMap()
    private val validatorFactory: ValidatorFactory

    private val changeEvents = StateListener()
    private lateinit var validator: Validator<String>

    /**
     * Этот actions позволяет нам подписываться на события.
     */
    private val actionQueue = ActionQueue()
    private val resourceProvider: ResourceManager

    /**
     * Состояние текущего значения виджета
     */
    private lateinit var valueState: ObservableValue<String>

    /**
     * Holds a validation message set by onComplete, which is cleared again when the value changes.
     */
    val hintText: ObservableValue<String?> = ObservableValue(null)

    /**
     * Dependencies are pulled from the global ServiceLocator at construction time.
     */
    init {
        val serviceLocator = ServiceLocator.instance
        resourceProvider = serviceLocator.getApi(
            HelperDependencies::class.java
        ).resourceManager()

        validatorFactory =
            serviceLocator.getApi(WorkflowWidgetsFactoriesCompatApi::class.java).widgetsFactories()
                .validatorFactory()
    }

    /**
     * The base handling takes priority, so only actions the superclass leaves unhandled are
     * checked for type 5.
     */
    override fun handleEvent(action: WidgetAction): Boolean {
        var result = super.handleEvent(action)
        if (!result) {
            when (action.type()) {
                // действие с типом 5 получает текущее значение виджета
                5 -> {
                    // A type-5 action that is not an ActionEvent fails this cast with
                    // ClassCastException.
                    val actionEvent = action as ActionEvent
                    val listener = actionEvent.listener
                    // The listener stays in actionQueue until unbind, and it also gets the current
                    // value at once.
                    actionQueue.add(listener)
                    listener.onResult(valueState.value)

                    result = true
                }

                else -> {}
            }
        }
        return result
    }

    fun onComplete(info: CompleteInfo) {
        // Validation runs on the current value, and a failure shows its message and marks the
        // widget invalid.
        val result = validator.complete(valueState.value)
        if (!result.isValid) {
            hintText.update(result.message)
            setValid(false)
        }
        // Saving happens whatever the validation result, but only when the value changed and the
        // field is editable.
        if (isChanged() && !WorkflowFieldUtils.isReadonly(fieldModel)) {
            saveValue(fieldModel.id, valueState.value)
        }
    }

    override fun onPrepare(
        dataContainer: WorkflowWidgetData,
        initialDataJson: String?
    ) {
        super.onPrepare(dataContainer, initialDataJson)

        // The cast fails if the first field is not a WorkflowField.
        fieldModel = StringBuilderTripleAppender.fieldAt(dataContainer, 0) as WorkflowField

        val isReadOnly = WorkflowFieldUtils.isReadonly(fieldModel)
        changeEvents.onNext(isReadOnly)
        valueState = ObservableValue(fieldModel!!.value)
        // These listeners clear the hint and restore validity when the value updates, which undoes
        // what a failed onComplete set.
        valueState.observe { _ ->
            hintText.update(null)
        }
        valueState.observeUpdates { _ ->
            setValid(true)
        }
        val styleResolverFactory: ResolverFactory =
            ResolverFactory.from(super.context)
        styleResolver = styleResolverFactory.iconResolver()

        val input = ValidationRules.ValidationInput(fieldModel!!.validators)
        validator = validatorFactory.createValidator(input)
    }

    override fun unbind() {
        super.unbind()
        actionQueue.clear()
    }

    /**
     * A missing group leaves both maps untouched. Example: the references (a, One) and (b, One)
     * give referencesMap {a=One, b=One}, but the title map holds only One=b, because a repeated
     * title keeps the last value.
     */
    fun applyReferences(registry: ReferenceRegistry) {
        val group = registry.getReferenceByKey(fieldModel!!.referenceId)
        if (group != null) {
            val references = group.references
            val newTitleToValueMap: MutableMap<String, String> = LinkedHashMap()
            val citiesResultData = LinkedHashMap<String, String>()
            for (reference in references) {
                citiesResultData[reference.value] = reference.title
                newTitleToValueMap[reference.title] = reference.value
            }
            referencesMap.update(citiesResultData)
            // The new entries are merged rather than replacing the old ones, so titles from
            // earlier groups stay mapped.
            titleToValueMap.putAll(newTitleToValueMap)
        }
    }

    fun updateValue(data: PresenterData) {
        valueState.update(data.value)
    }

    fun resolveIcon(): Icon? {
        val resolver = styleResolver
        // An empty style falls back to the "calendar" icon style.
        val style = if (TextUtils.isEmpty(
                fieldModel!!.style
            )
        ) "calendar" else fieldModel!!.style
        return resolver.resolve(style)
    }
}
