package validation

/** A rule on a value: the error [E] to show when [value] breaks it, null when it holds. */
fun interface Validator<T, E> {
    fun validate(value: T): E?
}
