package itemrenderers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import itemmodels.ItemCategory
import itemmodels.SelectedProduct

/** Draws the items of one [type] of the products summary. */
interface ItemRenderer {
    val type: ItemCategory

    @Composable
    fun render(item: SelectedProduct, modifier: Modifier)
}
