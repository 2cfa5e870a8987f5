package validation

/** Argument checks. */
object Checks {
    /** Returns [value]; throws NullPointerException with [message] when it is null. */
    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
