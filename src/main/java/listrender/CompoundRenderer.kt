package listrender

import androidx.compose.runtime.Composable
import listitems.ItemAction
import listitems.ListItemModel

/** Renders one list item of any kind, and hands a press on it to [onAction] as the item's action. */
interface CompoundRenderer {
    @Composable
    fun Render(item: ListItemModel, onAction: (ItemAction) -> Unit)

    /** Renders one row of a statement list (see app.flow.screen.showItemList). */
    @Composable
    fun render(item: listitems.ItemModel, onAction: (ItemAction) -> Unit)
}
