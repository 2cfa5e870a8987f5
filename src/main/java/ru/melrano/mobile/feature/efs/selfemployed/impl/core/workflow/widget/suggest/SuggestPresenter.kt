/*
 * Holds the field's state as observables that the binder renders, filled from workflow field data
 * in bindData and from messages afterwards. applyReferences derives forbidden-character rules,
 * chip suggestions and regex replacements from groups keyed by the reference id, then rebuilds the
 * validator. On completion the value is validated, the error updated unless silent, and a valid
 * value reported under the component id.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.core.workflow.widget.suggest

import actions.Action
import actions.ActionQueue
import actions.ChipAction
import analytics.WorkflowAnalyticsPlugin
import analyticsbuilder.createAnalyticsEvent
import analyticsmodel.AnalyticsData
import completion.CompleteInfo
import datautils.findProperty
import fielddata.getFieldData
import messageevents.MessageEvent
import messages.Message
import messaging.MessageHandler
import observable.ObservableValue
import references.ReferenceRegistry
import resources.ResourceManager
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.ReferenceGroup
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import validationrules.ValidationRule
import validators.FieldValidator
import widget.Presenter
import widgets.ValueUpdate

internal class SuggestPresenter(
    private val analyticsPlugin: WorkflowAnalyticsPlugin,
    private val resourceManager: ResourceManager
) : Presenter() {

    /**
     * Both ids stay null until bindData gets field data. Without componentId no value change is
     * reported, and without referenceId applyReferences clears the references.
     */
    private var componentId: String? = null
    private var referenceId: String? = null
    /**
     * Null until bindData gets field data or applyReferences runs with a reference id.
     */
    private var validator: Validator? = null

    private var analyticsEvent: AnalyticsData.Event? = null

    val title = ObservableValue<String>()
    val description = ObservableValue<String>()
    val value = ObservableValue<String>()
    val errorMessage = ObservableValue<String>()
    val suggestions = ObservableValue<List<String>>()
    val singleLine: Boolean = true
    val chipClickListener: () -> Unit = ::onChipClicked

    /**
     * The text watcher reads this on every edit, so a new list takes effect with the next
     * keystroke.
     */
    var replacements: List<SempReplacement> = emptyList()
    private var validators: List<FieldValidator> = emptyList()
    private var forbiddenRules: List<ValidationRule> = emptyList()

    fun currentValue(): String? = value.current

    private fun onChipClicked() {
        analyticsEvent?.let(analyticsPlugin::trackEvent)
    }

    private val textState = ActionQueue()
    /**
     * The base class gets the first chance. A ChipAction is queued with its data and processed
     * against the current value, and any other unhandled action returns false.
     */
    override fun handleAction(action: Action): Boolean {
        if (!super.handleAction(action)) {
            when (action) {
                is ChipAction -> textState.run {
                    add(action.data)
                    process(value.current)
                }
                else -> return false
            }
        }

        return true
    }

    fun onComplete(onCompleteInfo: CompleteInfo) {
        val input = value.current
        val result = validator?.complete(input)

        with(errorMessage) {
            when {
                // A silent completion leaves the error message untouched, but a valid value is
                // still reported below.
                onCompleteInfo.silent -> { /* Do nothing */ }
                result != null && !result.isValid -> {
                    set(result.message)
                    setValid(false)
                }
                else -> {
                    set(null)
                    setValid(true)
                }
            }
        }

        val cId = componentId
        // The value is reported only when changes are enabled, a component id is known, and
        // validation passed or did not run. With no validator, the result is null and the value,
        // or "", is sent.
        if (isValueChangeEnabled && (result == null || result.isValid) && cId != null) {
            notifyValueChanged(cId, input.orEmpty())
        }
    }

    override fun bindData(data: WorkflowWidgetData, tag: String?) {
        super.bindData(data, tag)

        // A missing field leaves the ids, value, title, description and validator as they were.
        val wData = getFieldData(data) as WorkflowField?

        if (wData != null) {
            componentId = wData.id
            referenceId = wData.referenceId
            value.set(wData.value)

            validators = wData.validators
            title.set(wData.title)
            description.set(wData.description)

            // Uses the forbidden rules from the last applyReferences, which are empty before the
            // first one.
            validator = Validator(
                resourceManager,
                validators,
                forbiddenRules
            )
        }

        (findProperty(data, "eventForAnalytic") as PropertyValue?)?.let { property ->
            property.strValue?.let { omniKey ->
                analyticsEvent = createAnalyticsEvent { name = omniKey }
            }
        }

        value.observe { current ->
            textState.process(current)
        }
    }

    private val messageHandler = MessageHandler { event: MessageEvent ->
        when (event) {
            is MessageEvent.CompleteEvent -> onComplete(event.onCompleteInfo)
            is MessageEvent.ReferenceEvent -> applyReferences(event.newReferences)
            is MessageEvent.ValueEvent -> updateValue(event.data)
            else -> {
                /* Do nothing */
            }
        }
    }

    override fun handleMessage(message: Message) {
        // Any message that is not a MessageEvent fails this cast with a ClassCastException. Event
        // kinds other than the three above are ignored.
        messageHandler.handle(message as MessageEvent)
    }

    fun applyReferences(newReferences: ReferenceRegistry) {
        referenceId?.let {
            // Groups are found by the reference id plus a suffix, so id "f1" reads
            // "f1:Validators", "f1:Suggests" and "f1:Replacements".
            val validatorsGroup = newReferences.reference["$it:Validators"]
            val validators = validatorsGroup?.references
            forbiddenRules =
                if (validatorsGroup != null && validators != null) {
                    validators
                        .mapNotNull { reference ->
                            val properties = reference.properties
                            // Only forbiddenchars references with both messages become rules. Each
                            // "%@" becomes "%s", so "Remove %@" turns into "Remove %s".
                            if (properties["type"]?.strValue == "forbiddenchars") {
                                val singularMessage =
                                    properties["singularMessage"]
                                        ?.strValue
                                        ?.replace("%@", "%s")
                                val pluralMessage =
                                    properties["pluralMessage"]
                                        ?.strValue
                                        ?.replace("%@", "%s")
                                if (singularMessage != null && pluralMessage != null) {
                                    ValidationRule.ForbiddenRule(reference.value, singularMessage, pluralMessage)
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        }
                } else {
                    emptyList()
                }
            // this.validators is the field list from bindData, not the local reference list that
            // shadows it above.
            validator = Validator(resourceManager, this.validators, forbiddenRules)

            val suggests = newReferences.reference["$it:Suggests"]
            val list = suggests?.references
            // A missing Suggests group sets null, which the binder turns into an empty chip list.
            suggestions.set(list?.map { reference -> reference.title })

            val replacements = newReferences.reference["$it:Replacements"]
            val refs = replacements?.references
            this.replacements =
                if (replacements != null && refs != null) {
                    refs.mapNotNull { ref ->
                        val properties = ref.properties
                        // Only regexp references with a replacement are kept. The reference value
                        // is compiled as the pattern, so an invalid pattern throws
                        // PatternSyntaxException here.
                        if (properties["type"]?.strValue == "regexp") {
                            properties["replacement"]
                                ?.strValue
                                ?.let { replacement ->
                                    SempReplacement.Regexp(replacement, Regex(ref.value))
                                }
                        } else {
                            null
                        }
                    }
                } else {
                    emptyList()
                }
        } ?: run {
            forbiddenRules = emptyList()
            replacements = emptyList()
            suggestions.set(null)
        }
    }

    fun updateValue(data: ValueUpdate) {
        value.set(data.value)
    }
}
