package validation

import app.formvalidation.ValidationBuilder
import app.formvalidation.ValidationResult

/**
 * The validation of a field whose values are of one type: the rules attach themselves to
 * [mValidationCallbacks], and [check] runs them on a value.
 */
abstract class AbstractValidationSet<T> {
    @JvmField
    protected val mValidationCallbacks: ValidationBuilder<T> = ValidationBuilder()

    /** The class of the values checked. */
    open fun getValueClass(): Class<T> = getType()

    open fun getType(): Class<T> = getValueClass()

    fun check(value: T?): ValidationResult = mValidationCallbacks.validate(value)
}
