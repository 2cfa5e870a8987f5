package mappers

import blocks.BlockViewModel

/** Maps one block of a screen's content (of type [T]) to the cell that shows it. */
interface BlockMapper<T> {
    fun createCell(item: T): BlockViewModel
}
