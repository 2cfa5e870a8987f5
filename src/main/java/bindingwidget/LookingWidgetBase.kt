package bindingwidget

import observable.Subscription
import observable.ValueChangeListener
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import widget.WidgetBase

/** A workflow widget that follows another: it tells each event it sends (its state changing) to a listener. */
interface LookingWidgetBase : WidgetBase {
    /** Calls [listener] with the previous and the new event each time the widget sends one, until the subscription ends. */
    fun observeEvents(listener: ValueChangeListener<ResourceEvent>): Subscription

    /** Calls [listener] with the new event on each state change. */
    fun addStateListener(listener: (ResourceEvent?) -> Unit): Subscription =
        observeEvents(ValueChangeListener { _, newValue -> listener(newValue) })
}
