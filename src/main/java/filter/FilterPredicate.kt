package filter

/** Tells whether an item passes a filter. */
fun interface FilterPredicate<T> {
    fun apply(item: T?): Boolean
}
