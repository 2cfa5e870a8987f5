/*
 * Data class block view model holding a title, subtitle, icon id and click action, all four
 * compared by equals.
 */
package app.flow.stubs

import blocks.BlockViewModel
import actions.ClickAction

data class PosStorefrontPostLoanItemViewModel(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val iconResourceId: Int,
    @JvmField val onClickListener: ClickAction,
) : BlockViewModel() {
    override fun getViewType(): Int = 67
}
