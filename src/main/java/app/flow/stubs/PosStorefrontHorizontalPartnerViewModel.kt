package app.flow.stubs

import actions.ClickAction
import blocks.BlockViewModel
import images.ImageLoader
import textmodels.ListItemModel
import java.util.HashSet

/**
 * Equality covers every field, including the image loader, the categories set and the click
 * action.
 */
data class PosStorefrontHorizontalPartnerViewModel(
    val imageLoader: ImageLoader,
    val imageUrl: String,
    val textViewModel: ListItemModel,
    val categories: HashSet<Int>,
    val onClick: ClickAction,
) : BlockViewModel() {
    override fun getViewType() = 67
}
