package contract

import observable.Subscription
import observable.ValueChangeListener
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import widget.WidgetBase

/** A workflow widget that others follow through the events it sends: [subscribe] hears each one. */
interface LookingWidgetBase : WidgetBase {
    fun subscribe(onEventSent: ValueChangeListener<ResourceEvent>): Subscription
}
