package lookup

import observable.Subscription
import observable.ValueChangeListener
import widget.WidgetBase

/**
 * A workflow widget whose value other widgets look at: it tells its current value and the
 * selection last made, and calls a listener on each change of the value.
 */
interface LookUpWidgetContract : WidgetBase {

    fun getCurrentValue(): String?

    /** The value last selected; the current one unless the widget keeps another. */
    fun getLastSelection(): String? = getCurrentValue()

    /** Calls [listener] with the old and new value on each change, until the subscription ends. */
    fun onChange(listener: ValueChangeListener<String>): Subscription

    /** Calls [listener] with the new value on each change. */
    fun addValueListener(listener: (String?) -> Unit): Subscription =
        onChange { _, newValue -> listener(newValue) }

    fun addChangeListener(listener: (String?) -> Unit): Subscription = addValueListener(listener)
}
