package valuehandling

import observable.Subscription
import observable.ValueChangeListener

/** A widget whose value others read and follow. */
interface ValueHandler {
    fun getValue(): String?

    /** Calls [onValueChanged] with each change of the value, until the subscription ends. */
    fun subscribeToValue(onValueChanged: ValueChangeListener<String>): Subscription
}
