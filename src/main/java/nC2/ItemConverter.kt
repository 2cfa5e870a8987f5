package nC2

/** Turns the items (of type [T]) of an insurance contract block into the cells that show them, in order. */
fun interface ItemConverter<T> {
    fun convert(items: List<Any?>): List<Any?>
}
