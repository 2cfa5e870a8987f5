package validation

/** A set of values of one type checked together; [getType] names the type it holds. */
abstract class AbstractValidationSet<T> {
    abstract fun getType(): Class<T>
}
