package blockmapper

import blocks.BlockViewModel

/** Maps one block of the insurance contract details (of type [T]) to the view model that shows it. */
interface BlockMapper<T> {
    fun createItem(item: T): BlockViewModel
}
