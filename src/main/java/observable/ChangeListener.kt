package observable

/** A [ValueChangeListener] under the name the form binders use. */
interface ChangeListener<T> : ValueChangeListener<T> {
    /** The change as some listeners take it; the same as [onChanged] (a listener overrides either). */
    fun onChange(oldValue: T?, newValue: T?): Unit = onChanged(oldValue, newValue)

    override fun onChanged(oldValue: T?, newValue: T?): Unit = onChange(oldValue, newValue)
}
