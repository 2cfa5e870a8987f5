package form

/** Where a paged list of results stands: its first page, or a later page at a pagination level. */
sealed class FieldKind {
    /** The number of the page. */
    abstract fun page(): Int

    data class Initial(val number: Int) : FieldKind() {
        override fun page() = number
    }

    data class Continued(val number: Int, val level: String?) : FieldKind() {
        override fun page() = number
    }
}
