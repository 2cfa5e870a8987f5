package observable

/**
 * Told each time an observed value changes, with the value before and after. Implementers answer
 * under one of three names ([onChanged], [accept], [onValueChanged]); each defaults to the next, so
 * overriding any one answers all three. A listener of a wider type ([Any]?) also listens to a
 * narrower value ([T] is contravariant).
 */
interface ValueChangeListener<in T> {
    @Suppress("UNCHECKED_CAST")
    fun onChanged(oldValue: T?, newValue: T?): Unit = accept(oldValue as T, newValue as T)

    fun accept(oldValue: T, newValue: T): Unit = onValueChanged(oldValue, newValue)

    fun onValueChanged(oldValue: T?, newValue: T?): Unit = onChanged(oldValue, newValue)

    /** Tells the listener [newValue], with no value before it. */
    operator fun invoke(newValue: T?): Unit = onChanged(null, newValue)

    /** Tells the listener [newValue] alone, as the look-up widgets pass it. */
    fun onValueChanged(newValue: T?): Unit = onChanged(null, newValue)
}

/** A listener that calls [block] with the value before and after each change. */
fun <T> ValueChangeListener(block: (oldValue: T?, newValue: T?) -> Unit): ValueChangeListener<T> =
    object : ValueChangeListener<T> {
        override fun onChanged(oldValue: T?, newValue: T?): Unit = block(oldValue, newValue)
    }

/** A listener that calls [block] with the new value after each change. */
@Suppress("UNCHECKED_CAST")
fun <T> ValueChangeListener(block: (newValue: T) -> Unit): ValueChangeListener<T> = ValueChangeListener<T> { _, newValue -> block(newValue as T) }
