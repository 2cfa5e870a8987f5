package observable

/** An observable value of type [T] that always has one (a field's state object, a flag, a sum). */
open class MutableStateFlowUnit<T>(initialValue: T) : ObservableValue<T>(initialValue) {
    fun isNullOrBlank(): Boolean = value?.toString().isNullOrBlank()
}
