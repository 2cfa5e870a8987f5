package menusheet

/** Builds the content of a menu sheet when the sheet is shown. */
fun interface ContentProvider<T> {
    operator fun invoke(): T
}
