package listeners

/** Told when a selectable list item of type [T] (a size chip) is selected or unselected. */
interface ItemResultListener<T> {
    fun onItemResult(item: T, selected: Boolean)
}
