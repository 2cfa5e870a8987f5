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

    /** Sets the value (from any thread; listeners hear it where it is set). */
    fun post(newValue: T) {
        value = newValue
    }

    /** Calls [observer] with each later value that is not null. */
    fun observe(observer: (T & Any) -> Unit): Subscription =
        subscribe(ValueChangeListener { _, newValue -> if (newValue != null) observer(newValue) })

    /** Calls [observer] with each later value. */
    @Suppress("UNCHECKED_CAST")
    fun subscribe(observer: (T) -> Unit): Subscription =
        subscribe(ValueChangeListener { _, newValue -> observer(newValue as T) })

    /** Adds [listener], which may take any supertype of the value. */
    fun addListener(listener: ValueChangeListener<in T>): Subscription =
        subscribe(ValueChangeListener<T> { oldValue, newValue -> listener.onChanged(oldValue, newValue) })

    fun subscribeToAllChanges(listener: ValueChangeListener<T>): Subscription {
        val subscription = subscribe(listener)
        listener.onChanged(null, value)
        return subscription
    }

    /** Calls [listener] with the new value after each change. */
    @Suppress("UNCHECKED_CAST")
    fun addListener(listener: (T) -> Unit): Subscription =
        subscribe(ValueChangeListener<T> { _, newValue -> listener(newValue as T) })

    /** Calls [observer] with each later value, null included. */
    @Suppress("UNCHECKED_CAST")
    fun observeUpdates(observer: (T) -> Unit): Subscription =
        subscribe(ValueChangeListener { _, newValue -> observer(newValue as T) })

    /** A value that holds nothing (null) until it is first set. */
    @Suppress("UNCHECKED_CAST")
    constructor() : this(null as T)

    /** Calls [observer] with the current value at once, then with each later one. */
    fun subscribeToAllChanges(observer: (T) -> Unit): Subscription {
        val subscription = subscribe(observer)
        observer(value)
        return subscription
    }

    /** Sets the value, under the minified name that decompiled callers use. */
    fun d(newValue: T) = set(newValue)

    /** Calls [listener] with the old and the new value on each later change. */
    fun observe(listener: (oldValue: T?, newValue: T?) -> Unit): Subscription = subscribe(ValueChangeListener(listener))

    /** Calls [listener] with the new value after each change (the value-select fields' name). */
    fun addValueChangeListener(listener: (T) -> Unit): Subscription = addListener(listener)
}
