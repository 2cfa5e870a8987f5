package itemsources

import items.ItemState
import items.ItemType
import kotlinx.coroutines.flow.Flow

/** A source of one item of the products summary: its current state as it changes. */
interface ItemSource {
    val item: Flow<ItemState>
    val type: ItemType
}
