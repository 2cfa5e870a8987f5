package observable

/** A [ValueChangeListener] under the name the form binders use. */
fun interface ChangeListener<T> : ValueChangeListener<T>
