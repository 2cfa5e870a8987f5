package predicate

/** Tells whether an item of a list passes a filter. */
fun interface ItemPredicate {
    fun apply(item: Any?): Boolean
}
