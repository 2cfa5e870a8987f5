package observable

/** A [ValueChangeListener] under the name the form binders use. */
interface ChangeListener<T> : ValueChangeListener<T>
