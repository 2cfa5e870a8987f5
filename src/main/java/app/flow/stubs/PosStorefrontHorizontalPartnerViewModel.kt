/*
 * Data class block view model that bundles an image loader, an image URL, a list-item text model,
 * a category set and a click action. Its generated equality compares all five.
 */
package app.flow.stubs

import actions.ClickAction
import blocks.BlockViewModel
import images.ImageLoader
import listitems.ListItemModel
import java.util.HashSet

data class PosStorefrontHorizontalPartnerViewModel(
    @JvmField val imageLoader: ImageLoader,
    @JvmField val imageUrl: String,
    @JvmField val textViewModel: ListItemModel,
    val categories: HashSet<Int>,
    @JvmField val onClick: ClickAction,
) : BlockViewModel() {
    override fun getViewType() = 67
}
