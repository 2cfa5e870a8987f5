/*
 * Adapts a model list to a LazyColumn item slot. invoke looks up the model at the given index and
 * hands it, with the click callback, to CompoundRenderer.Render; the item scope is unused.
 */
package app.contract.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import listitems.ItemAction
import listitems.ListItemModel
import listrender.CompoundRenderer

class ListItemContent(
    val items: List<ListItemModel>,
    val itemRenderer: CompoundRenderer,
    val onItemClick: (ItemAction) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, intValue: Int) {
        val value = items[intValue]
        itemRenderer.Render(value, onItemClick)
    }
}
