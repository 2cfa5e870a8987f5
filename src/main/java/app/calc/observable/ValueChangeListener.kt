package app.calc.observable

/** Told each time an observed value changes, with the value before and after. */
interface ValueChangeListener<in T> {
    fun onChanged(oldValue: T?, newValue: T?)
}
