package observable

/** An observable value of type [T] (a form field's text, error, chosen item...); null when unset. */
open class MutableStateFlowString<T> @JvmOverloads constructor(initialValue: T? = null) : ObservableValue<T?>(initialValue) {
    fun isNullOrBlank(): Boolean = value?.toString().isNullOrBlank()
}
