package blockmappers

import blocks.BlockViewModel

/** Maps one block of a screen's content (of type [T]) to its view model. */
interface BlockMapper<T> {
    fun toViewModel(item: T): BlockViewModel
}
