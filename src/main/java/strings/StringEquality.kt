package strings

/** Null-safe string comparison. */
object StringEquality {
    @JvmStatic
    fun areEqual(first: String?, second: String?): Boolean = first == second
}
