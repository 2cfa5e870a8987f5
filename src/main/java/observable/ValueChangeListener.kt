package observable

/** Told each time an observed value changes, with the value before and after. */
fun interface ValueChangeListener<T> {
    fun onChanged(oldValue: T?, newValue: T?)

    fun onValueChanged(oldValue: T?, newValue: T?) = onChanged(oldValue, newValue)
}
