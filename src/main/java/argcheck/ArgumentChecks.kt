package argcheck

/** Checks of the arguments a constructor is given. */
object ArgumentChecks {
    /** Throws a NullPointerException with [message] when [value] is null. */
    @JvmStatic
    fun checkNotNull(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }
}
