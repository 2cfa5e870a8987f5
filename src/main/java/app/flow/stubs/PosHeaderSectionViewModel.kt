/*
 * Block view model that carries a title and a subtitle and reports view type 67.
 */
package app.flow.stubs

import blocks.BlockViewModel

data class PosHeaderSectionViewModel(
    @JvmField val title: String,
    @JvmField val subtitle: String,
) : BlockViewModel() {
    override fun getViewType() = 67
}
