package app.formvalidation

/** A rule of a field: it adds its checks and listeners to the field's [ValidationBuilder]. */
interface Validator<T> {
    fun attach(validationBuilder: ValidationBuilder<T>)
}
