package app.flow.stubs

import blocks.BlockViewModel
import callback.ClickListener

/**
 * Equality includes the click listener, so items with the same text but different listeners
 * differ.
 */
data class PosStorefrontPostLoanItemViewModel(
    val title: String,
    val subtitle: String,
    val iconResourceId: Int,
    val onClickListener: ClickListener,
) : BlockViewModel() {
    override fun getViewType(): Int = 67
}
