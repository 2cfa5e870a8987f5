package observable

import java.util.concurrent.CopyOnWriteArrayList

/**
 * A value that tells its listeners each time it is set to something different.
 * [subscribe] hears later changes; [subscribeToAllChanges] also hears the current value at once.
 */
open class ObservableValue<T>(initial: T) {
    private val listeners = CopyOnWriteArrayList<ValueChangeListener<T>>()

    var value: T = initial
        set(newValue) {
            val oldValue = field
            field = newValue
            if (oldValue != newValue) listeners.forEach { it.onChanged(oldValue, newValue) }
        }

    val current: T get() = value

    val currentValue: T get() = value

    fun get(): T = value

    fun set(newValue: T) {
        value = newValue
    }

    fun update(newValue: T) {
        value = newValue
    }

    fun subscribe(listener: ValueChangeListener<T>): Subscription {
        listeners += listener
        return Subscription { listeners -= listener }
    }

    fun subscribeToAllChanges(listener: ValueChangeListener<T>): Subscription {
        val subscription = subscribe(listener)
        listener.onChanged(null, value)
        return subscription
    }
}
