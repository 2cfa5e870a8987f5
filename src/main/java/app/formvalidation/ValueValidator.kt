package app.formvalidation

/** Checks one value of a field. */
fun interface ValueValidator<T> {
    fun validate(value: T?): ValidationResult
}
