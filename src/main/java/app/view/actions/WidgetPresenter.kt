/*
 * Holds a widget's events, fields and properties for WidgetRenderer and passes clicked events on
 * to listeners. bindData must run before any lateinit field is read, or access throws
 * UninitializedPropertyAccessException. The renderer emits clicked events into eventChanges, which
 * forwards them to listeners registered through subscribe.
 */
package app.view.actions

import contract.LookingWidgetBase
import eventbus.ChangeNotifier
import observable.Subscription
import observable.ValueChangeListener
import presenter.BasePresenter
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

class WidgetPresenter : BasePresenter(), LookingWidgetBase {
    val eventChanges = ChangeNotifier<ResourceEvent>()
    lateinit var _events: List<ResourceEvent>
    lateinit var _fields: List<WorkflowField>
    lateinit var _properties: Map<String, PropertyValue>
    override fun bindData(data: WorkflowWidgetData, key: String?) {
        super.bindData(data, key)
        _events = data.widget.events
        _fields = data.widget.fields
        _properties = data.widget.property
    }

    override fun subscribe(onEventSent: ValueChangeListener<ResourceEvent>): Subscription =
        eventChanges.subscribeToAllChanges(onEventSent)
}
