package eventbus

import observable.Subscription
import observable.ValueChangeListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Passes each value [emit]ted to its listeners, with the value emitted before it; a listener added
 * through [subscribeToAllChanges] hears every later emission (there is no current value to replay).
 */
class ChangeNotifier<T> {
    private val listeners = CopyOnWriteArrayList<ValueChangeListener<T>>()
    private var last: T? = null

    fun emit(value: T) {
        val previous = last
        last = value
        listeners.forEach { it.onChanged(previous, value) }
    }

    fun subscribeToAllChanges(listener: ValueChangeListener<T>): Subscription {
        listeners += listener
        return Subscription { listeners -= listener }
    }
}
