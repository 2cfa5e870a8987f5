package validators

/** Checks a value of a widget when its form is completed. */
fun interface Validator<T> {
    fun complete(value: T?): Result

    /** Valid, or not with the [message] to show. */
    data class Result(val isValid: Boolean, val message: String? = null)
}
