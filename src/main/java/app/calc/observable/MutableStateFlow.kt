package app.calc.observable

import java.util.concurrent.CopyOnWriteArrayList

/** A value (null until set) that tells its listeners each time it is set to something different. */
class MutableStateFlow<T>(initial: T? = null) {
    private val listeners = CopyOnWriteArrayList<ValueChangeListener<T>>()

    /** The value now; set it through [update], which tells the listeners. */
    @JvmField
    var value: T? = initial

    fun update(newValue: T?) {
        val oldValue = value
        value = newValue
        if (oldValue != newValue) listeners.forEach { it.onChanged(oldValue, newValue) }
    }

    /** Calls [listener] on each later change, until the subscription is disposed. */
    fun subscribe(listener: ValueChangeListener<T>): StateSubscription {
        listeners += listener
        return StateSubscription { listeners -= listener }
    }

    fun observe(listener: ValueChangeListener<T>): StateSubscription = subscribe(listener)

    /** Calls [block] with the value before and after each later change. */
    fun observe(block: (oldValue: T?, newValue: T?) -> Unit): StateSubscription =
        subscribe(object : ValueChangeListener<T> {
            override fun onChanged(oldValue: T?, newValue: T?) = block(oldValue, newValue)
        })
}
