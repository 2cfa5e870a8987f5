/*
 * Presents a workflow date field. bind reads monthToBirthDate, limitAge and alarmMessage from the
 * widget properties, seeds the observable date string from the field value, and builds a validator
 * from the field's required, minValue and maxValue rules. Each later change of the date string
 * runs StringChangeHandler kind 0, which revalidates, clears the alarm and notifies the
 * actionHandler callbacks. Server error or validation messages, and non-silent failures in
 * validateOnComplete, mark the field invalid and publish text through validationError. bind must
 * run before anything reads dateValueString or validator, since both are lateinit; unbind releases
 * callbacks, subscriptions and listeners.
 */
package app.tips.datefield

import actions.CallbackRegistry
import actions.ValueAction
import actions.WidgetAction
import dates.DateFormats
import editing.ValidationInfo
import errors.ErrorWidget
import focus.FocusableWidget
import listeners.ListenerBag
import lookup.LookUpWidgetContract
import maps.PropertyReader
import messages.WidgetMessage
import observable.ChangeSubscription
import observable.DisposableBag
import observable.FocusChangeListener
import observable.ObservableField
import observable.ObservableValue
import observable.Subscription
import observable.ValueChangeListener
import presenters.DateValue
import widget.Presenter
import resources.ResourceManager
import rules.RequiredRule
import servermessages.ServerMessage
import validation.RuleContainer
import validation.ValidationCallbacks
import valuerules.MaxValueRule
import valuerules.MinValueRule
import valuewidgets.ValueWidget
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

class DateFieldPresenter(
    val field: WorkflowField,
    val resourceManager: ResourceManager
) : Presenter(),
    ValueWidget,
    LookUpWidgetContract,
    FocusableWidget,
    ErrorWidget {

    var title: String? = null
    /**
     * Read from the monthToBirthDate property, and 0 when it is absent; DateTextWatcher multiplies
     * it by 30 days to open the alarm window before the next birthday.
     */
    var monthsToBirthDate = 0
    /**
     * Read from the limitAge property, and 0 when it is absent; DateTextWatcher shows the alarm
     * only when the computed age equals limitAge - 1.
     */
    var limitAge = 0
    var alarmMessage = ""
    var fieldId = ""
    /**
     * Created in bind, so reading it earlier throws UninitializedPropertyAccessException;
     * applyDateValue stores dates here in dd.MM.yyyy form.
     */
    private lateinit var dateValueString: ObservableValue<String?>
    lateinit var validator: ValidationCallbacks<String>
    @JvmField
    val validationError = ObservableValue<String?>()
    /**
     * Together with alarmVisible, this is set by DateTextWatcher and cleared on every change by
     * StringChangeHandler kind 0.
     */
    val alarmMessageHolder = ObservableValue<String?>()
    val alarmVisible = ObservableValue(false)
    val focused = ObservableField<Boolean>(false)
    val actionHandler = CallbackRegistry()
    val subscriptions = DisposableBag()
    val disposables = ListenerBag()

    /**
     * Only actions that the base class leaves unhandled and that have type 5 are treated as
     * ValueAction: the callback is registered for later notifyValue calls and immediately receives
     * the current date string.
     */
    override fun handleAction(action: WidgetAction): Boolean {
        val handled = super.handleAction(action)
        return if (!handled && action.type() == 5) {
            val submitAction: ValueAction = action as ValueAction
            actionHandler.register(submitAction.callback)
            submitAction.callback.deliver(dateValueString.value)
            true
        } else {
            handled
        }
    }

    /**
     * A silent check runs the validator but neither shows its message nor marks the field invalid;
     * submitting needs both the widget's valid flag and this result to pass, and a null value is
     * submitted as an empty string.
     */
    fun validateOnComplete(state: ValidationInfo) {
        val value = dateValueString.value
        val result =
            validator.complete(value)
        if (!state.silent && !result.isValid) {
            validationError.set(result.message)
            setValid(false)
        }
        if (isValid() && result.isValid) {
            submitValue(fieldId, value ?: "")
        }
    }

    override fun bind(widgetData: WorkflowWidgetData, title: String?) {
        super.bind(widgetData, title)
        val property = widgetData.widget.property
        val monthsToBirthDateOptional = PropertyReader.getInt(property, "monthToBirthDate")
        monthsToBirthDate = monthsToBirthDateOptional ?: 0

        val limitAgeOptional = PropertyReader.getInt(property, "limitAge")
        limitAge = limitAgeOptional ?: 0

        val alarmMessageOptional = PropertyReader.getString(property, "alarmMessage")
        alarmMessage = alarmMessageOptional ?: ""

        val field = field
        // An empty field value uses the no-argument constructor instead of storing the empty
        // string.
        dateValueString = if (field.value.isNotEmpty()) {
            ObservableValue(field.value)
        } else {
            ObservableValue()
        }
        val validators = field.validators
        val builder = ValidationCallbacks(null)

        for (fieldValidator in validators) {
            // Validators without their own message fall back to a string resource, and types other
            // than the three below are ignored.
            val message = fieldValidator.message ?: resourceManager.getString(2132037672)
            when (fieldValidator.type) {
                "required" ->  RequiredRule(message).attachTo(builder as RuleContainer)
                "minValue" -> MinValueRule(resourceManager, message, fieldValidator.value).attachTo(builder as RuleContainer)
                "maxValue" -> MaxValueRule(resourceManager, message, fieldValidator.value).attachTo(builder as RuleContainer)
            }
        }

        validator = builder
        fieldId = field.id
        this.title = field.title

        // This subscribes after dateValueString is replaced, so the handler watches the new
        // observable rather than one left from an earlier bind.
        subscriptions.add(getDateValueString().subscribeToAllChanges(StringChangeHandler(this, 0)))
        disposables.add(SettingsSwitchListener(this))
    }

    /**
     * Undoes the callbacks, subscriptions and listeners that bind and handleAction set up; a later
     * bind creates a fresh dateValueString and validator.
     */
    override fun unbind() {
        super.unbind()
        actionHandler.release()
        subscriptions.clear()
        disposables.release()
    }

    /**
     * Every message is cast to ServerMessage; only the types error and validation, compared
     * without regard to case, invalidate the field and show the message text.
     */
    override fun onMessage(request: WidgetMessage) {
        super.onMessage(request)
        (request as ServerMessage).also { field ->
            if ("error".equals(field.type, ignoreCase = true)
                || "validation".equals(
                    field.type,
                    ignoreCase = true
                )
            ) {
                setValid(false)
                validationError.set(field.text)
            }
        }
    }

    override fun currentValue(): String? = dateValueString.value

    override fun isFocused(): Boolean = focused.value

    override fun subscribeToFocus(onFocusChanged: FocusChangeListener): ChangeSubscription =
        focused.subscribeToAllChanges(onFocusChanged)

    fun getValidationError(): String? = validationError.value

    /**
     * Converts a yyyy-MM-dd raw date to dd.MM.yyyy, so 2001-03-15 becomes 15.03.2001, and the set
     * triggers revalidation; a date that fails to parse leaves the value unchanged.
     */
    fun applyDateValue(dateValue: DateValue) {
        val date = DateFormats.parse(dateValue.rawDate, "yyyy-MM-dd")
        date?.also {
            getDateValueString().set(DateFormats.format(date, "dd.MM.yyyy"))
        }
    }

    fun getDateValueString(): ObservableValue<String?> {
        return dateValueString
    }

    fun setValidationError(value: String?) {
        validationError.set(value)
    }

    override fun subscribeToError(onErrorChanged: ValueChangeListener<String?>): Subscription =
        validationError.subscribeToAllChanges(onErrorChanged)

    override fun subscribeToValue(onValueChanged: ValueChangeListener<String?>): Subscription =
        getDateValueString().subscribeToAllChanges(onValueChanged)
}
