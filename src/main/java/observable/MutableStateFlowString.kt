package observable

/** An observable text value (a form field's text, error or hint); empty-able, null when unset. */
open class MutableStateFlowString @JvmOverloads constructor(initial: String? = null) : ObservableValue<String?>(initial) {
    fun isNullOrBlank(): Boolean = value.isNullOrBlank()
}
