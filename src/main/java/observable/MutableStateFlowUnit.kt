package observable

/** An observable value of any kind (a field's state object); null when unset. */
open class MutableStateFlowUnit @JvmOverloads constructor(initial: Any? = null) : ObservableValue<Any?>(initial) {
    fun isNullOrBlank(): Boolean = value?.toString().isNullOrBlank()
}
