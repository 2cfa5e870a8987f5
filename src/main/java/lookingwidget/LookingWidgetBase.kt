package lookingwidget

import observable.Subscription
import observable.ValueChangeListener
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import widget.WidgetBase

/**
 * A workflow widget that others follow: its value ([getValue], each change through [value]) and
 * the events it sends ([eventSent]).
 */
interface LookingWidgetBase : WidgetBase {
    fun value(onValueChanged: ValueChangeListener<String>): Subscription

    fun eventSent(onEventSent: ValueChangeListener<ResourceEvent>): Subscription

    fun getValue(): String?

    /** Calls [listener] on each change of the value (the look-up strategies' name for [value]). */
    fun subscribe(listener: ValueChangeListener<String>): Subscription = value(listener)
}
