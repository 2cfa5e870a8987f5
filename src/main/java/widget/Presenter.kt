package widget

import android.content.Context
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/**
 * The presenter of one workflow widget: it is given the widget's data from the current step (through
 * [bindData] and its other names), keeps what its view shows, and tells whether the widget is shown.
 * The binder ([WidgetResult]) then binds it to the view.
 */
open class Presenter {

    /** The data last bound, and the id of the workflow (or widget) it came with. */
    var widgetData: WorkflowWidgetData? = null
        private set
    var widgetId: String? = null
        private set

    /** False once [hide] was called: the widget's view is then gone. */
    var isVisible: Boolean = true
        private set

    /** The screen's context, set by the host before the data is bound. */
    lateinit var context: Context

    /** The screen's context, under the name some presenters read. */
    val widgetContext: Context get() = context

    /** The screen's context, under the name some presenters read. */
    val host: Context get() = context

    /** The screen's context, as the source of the screen's resolvers (ResolverFactory.from). */
    val dependencies: Context get() = context

    /** Called by the host when an event of the widget is sent back to the workflow. */
    var eventListener: ((ResourceEvent, Map<String, Any?>) -> Unit)? = null

    /** Binds [data]: calls each binding hook, so a subclass overrides whichever name it uses. */
    fun bindFromEngine(data: WorkflowWidgetData, id: String?) {
        widgetData = data
        widgetId = id
        bindData(data, id)
        setData(data, id)
        bindWidget(data, id)
        bind(data, id)
        onBind(data, id)
        initialize(data, id)
        onDataReceived(data, id)
        init(data, id)
        onPrepare(data, id)
        onDidTransitionToScreen(data, id)
        onDataLoaded(data, id)
        bindWidgetData(data, id)
    }

    open fun bindData(data: WorkflowWidgetData, id: String?) {}

    open fun setData(data: WorkflowWidgetData, id: String?) {}

    open fun bindWidget(data: WorkflowWidgetData, id: String?) {}

    open fun bind(data: WorkflowWidgetData, id: String?) {}

    open fun onBind(data: WorkflowWidgetData, id: String?) {}

    open fun initialize(data: WorkflowWidgetData, id: String?) {}

    open fun onDataReceived(data: WorkflowWidgetData, id: String?) {}

    open fun init(data: WorkflowWidgetData, id: String?) {}

    open fun unbind() {}

    open fun release() {}

    fun hide() {
        isVisible = false
    }

    fun show() {
        isVisible = true
    }

    /** The values this widget gave its fields (by field id); they go with each event it sends. */
    val fieldValues: MutableMap<String, Any?> = LinkedHashMap()

    /** Gives the field [fieldId] the [value] that goes to the workflow with the widget's next event. */
    fun setFieldValue(fieldId: String?, value: Any?) {
        if (fieldId != null) fieldValues[fieldId] = value
    }

    /** Called with a message the workflow sends to this widget (an error about its input...). */
    open fun handleMessage(message: messages.WorkflowMessage) {}

    /** Sends [event] with the field [values] (and those set by [setFieldValue]) back to the workflow through the host. */
    @JvmOverloads
    fun sendEvent(event: ResourceEvent, values: Map<String, Any?> = emptyMap()) {
        eventListener?.invoke(event, fieldValues + values)
    }

    /** The screen that hosts the widget, under the name the header widgets read it by. */
    val dialogHostChannel: Any get() = context

    /** Marks the widget's input valid or not, as its checks find it. */
    fun setValid(valid: Boolean) {
        this.valid.update(valid)
    }

    fun isValid(): Boolean = valid.value

    /** Gives the workflow [value] under [key] with the widget's next event; nothing when [key] is null. */
    fun putValue(key: String?, value: Any?) {
        if (key != null) setFieldValue(key, value)
    }

    /** Whether the form was restored as it was uploaded; the first edit clears it. */
    var isFormUploaded: Boolean = false

    /** A binding hook under the name the reference widgets use (called last by [bindFromEngine]). */
    open fun onPrepare(data: WorkflowWidgetData, id: String?) {}

    /** Runs a [widget.WidgetAction] of the screen; true when the presenter handled it (the base handles none). */
    open fun handleEvent(action: WidgetAction): Boolean = false

    private var edited = false

    /** Marks the widget's value as changed by the user (or not). */
    fun setEdited(edited: Boolean) {
        this.edited = edited
    }

    /** Whether the user changed the widget's value, so it is saved. */
    fun isChanged(): Boolean = edited

    /** Gives the workflow [value] for the field [fieldId] with the widget's next event. */
    fun saveValue(fieldId: String, value: Any?) = setFieldValue(fieldId, value)

    /** Called by the host when the widget's data is unbound (the counterpart of [bindData]). */
    open fun unbindData() {}

    /** Runs an [app.action.Action] of the screen; true when the presenter handled it (the base handles none). */
    open fun handleAction(data: app.action.Action): Boolean = false

    /** A binding hook under the name the fields widget uses (called after the others by [bindFromEngine]). */
    open fun onDidTransitionToScreen(widgetData: WorkflowWidgetData, deserialisedStateName: String?) {}

    /** A binding hook under the name the statements' action presenter overrides. */
    open fun onDataLoaded(data: WorkflowWidgetData, screenTag: String?) {}

    /** A binding hook under the name the tokenization status widget overrides (called last by [bindFromEngine]). */
    open fun bindWidgetData(data: WorkflowWidgetData, widgetContext: String?) {}

    /** Whether the widget tells the workflow of a changed value ([notifyValueChanged]). */
    var isValueChangeEnabled: Boolean = true

    /** Tells the workflow that the field [fieldId] now holds [value]: it goes with the widget's next event. */
    fun notifyValueChanged(fieldId: String, value: String) {
        if (isValueChangeEnabled) setFieldValue(fieldId, value)
    }

    /** Called when the widget's view is let go; a presenter drops what it keeps for the view. */
    open fun onUnbind() {}

    /** Whether the widget's value is complete (passes its checks), as [setValid] keeps it. */
    fun setComplete(complete: Boolean) = setValid(complete)

    /** Whether the widget is in use on the screen (not hidden). */
    fun isActive(): Boolean = isVisible

    /** Called when the widget's screen goes away; a presenter ends what it keeps (subscriptions...). */
    open fun onCleared() {}

    /** Gives the workflow [value] for the field [fieldId] with the widget's next event. */
    fun updateFieldValue(fieldId: String, value: String?) = setFieldValue(fieldId, value)

    /** Whether the widget's input is valid, as an observed value ([setValid] sets it; a settings switch may too). */
    @JvmField
    val valid: observable.ObservableValue<Boolean> = observable.ObservableValue(true)

    /** Keeps [value] as field [fieldId]'s value, which the next event sends. */
    fun submitValue(fieldId: String?, value: Any?) = setFieldValue(fieldId, value)

    /** Runs an [actions.WidgetAction] of the screen; true when the presenter handled it (the base handles none). */
    open fun handleAction(action: actions.WidgetAction): Boolean = false

    /** Called with a message the workflow sends to this widget, under the name the date field overrides. */
    open fun onMessage(request: messages.WidgetMessage) {}

    /** Called by the host when the step's form is completed (an event pressed): the widget checks and saves its value. */
    open fun onFormComplete(onCompleteInfo: completion.CompleteInfo) {}
}
