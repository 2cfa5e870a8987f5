package app.formvalidation

/**
 * The checks of one field. [validate] runs every added validator on the value (the first failure
 * wins) and tells each listener the value and whether it passed. A registered validator is also
 * run on its own by [validateRegistered].
 */
class ValidationBuilder<T> {
    private val validators = ArrayList<ValueValidator<T>>()
    private val listeners = ArrayList<ValueListener<T>>()
    private val registered = ArrayList<ValueValidator<T>>()

    fun addValidator(validator: ValueValidator<T>): ValidationBuilder<T> = apply { validators.add(validator) }

    fun addListener(listener: ValueListener<T>): ValidationBuilder<T> = apply {
        listeners.add(listener)
        listener.onAdded()
    }

    fun registerValidator(validator: ValueValidator<T>): ValidationBuilder<T> = apply { registered.add(validator) }

    fun validate(value: T?): ValidationResult {
        val result = validators.asSequence().map { it.validate(value) }.firstOrNull { !it.valid }
            ?: ValidationResult.valid()
        listeners.forEach { it.onUpdated(value, result.valid) }
        return result
    }

    fun validateRegistered(value: T?): ValidationResult =
        registered.asSequence().map { it.validate(value) }.firstOrNull { !it.valid } ?: ValidationResult.valid()

    /** Ends the field's validation: every listener is told, then dropped. */
    fun clear() {
        listeners.forEach { it.onRemoved() }
        listeners.clear()
        validators.clear()
        registered.clear()
    }
}
