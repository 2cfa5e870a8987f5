/*
 * Holds a field-list widget's configuration and its two observable channels.
 * onDidTransitionToScreen copies the events, the fields, and the headerTitle, background, count
 * and margin properties out of WorkflowWidgetData, and FieldsWidgetBinder reads them during
 * binding. eventSubject carries events from tapped rows, while valueSubject holds a string value.
 * value, subscribe and eventSent hand listeners subscriptions to these channels, and getValue and
 * currentValue read valueSubject directly.
 */
package app.workflow.fields

import completion.CompletionInfo
import lookingwidget.LookingWidgetBase
import lookup.LookUpWidgetContract
import observable.ObservableValue
import observable.Subscription
import observable.ValueChangeListener
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import widgetdata.propertyValueFromName
import presenter.BasePresenter

/**
 * Presenter виджета со списком полей.
 */
class FieldsWidgetPresenter : BasePresenter(), LookingWidgetBase, LookUpWidgetContract {

    /**
     * Written by the click listeners on the rows that FieldsWidgetBinder creates.
     */
    val eventSubject = ObservableValue<ResourceEvent>()

    val valueSubject = ObservableValue<String>()

    val currentValue: String?
        get() = valueSubject.value

    /**
     * Reading either lateinit list before onDidTransitionToScreen has run throws.
     */
    lateinit var _events: List<ResourceEvent>
        private set

    lateinit var _fields: List<WorkflowField>
        private set

    var headerTitle: String? = null
        private set

    var background: String? = null
        private set

    var marginTop: Int = 0
        private set

    var marginBottom: Int = 0
        private set

    var count: String? = null
        private set

    override fun onDidTransitionToScreen(widgetData: WorkflowWidgetData, deserialisedStateName: String?) {
        super.onDidTransitionToScreen(widgetData, deserialisedStateName)
        _events = widgetData.widget.events
        _fields = widgetData.widget.fields
        headerTitle = widgetData.propertyValueFromName("headerTitle")?.strValue
        background = widgetData.propertyValueFromName("background")?.strValue
        count = widgetData.propertyValueFromName("count")?.strValue
        // A missing margin falls back to 0 dp, while missing string properties stay null, and a
        // null count makes the binder hide the count view.
        marginTop = widgetData.propertyValueFromName("marginTop")?.intValue ?: 0
        marginBottom = widgetData.propertyValueFromName("marginBottom")?.intValue ?: 0
    }

    override fun value(onValueChanged: ValueChangeListener<String>): Subscription = valueSubject.subscribeToAllChanges { onValueChanged(it) }

    override fun eventSent(onEventSent: ValueChangeListener<ResourceEvent>): Subscription {
        return eventSubject.subscribeToAllChanges(onEventSent)
    }

    override fun getValue(): String? {
        return valueSubject.value
    }

    /**
     * Stores the current value under the key "selected" only when one is set, so a null value
     * writes nothing.
     */
    fun reportSelection(onCompleteInfo: CompletionInfo) {
        val selected = valueSubject.value
        if (selected != null) {
            this.putValue("selected", selected)
        }
    }

    /** Both widget interfaces name this call; it hears the value's changes. */
    override fun subscribe(listener: ValueChangeListener<String>): Subscription = value(listener)
}
