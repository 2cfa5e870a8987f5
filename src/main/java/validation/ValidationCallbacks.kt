package validation

/** The checks of one input of a widget: [complete] checks a value against the field's rules. */
interface ValidationCallbacks<T> {
    fun complete(value: T?): ValidationResult
}
