package strings

/** Null-safe string comparison. */
object StringEquality {
    @JvmStatic
    fun areEqual(first: String?, second: String?): Boolean = first == second

    /** The same comparison for any text, such as a field's shown value. */
    @JvmStatic
    fun areEqual(first: CharSequence?, second: CharSequence?): Boolean = first?.toString() == second?.toString()
}
