package filter

/** Tells which workflow fields to keep. */
fun interface FieldFilter {
    fun apply(field: Any?): Boolean
}
