package mapping

/** Maps one model to the list items that show it. */
interface ItemMapper<T, M> {
    fun map(model: M): List<T>
}
