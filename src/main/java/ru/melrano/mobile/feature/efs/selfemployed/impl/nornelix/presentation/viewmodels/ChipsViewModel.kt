/*
 * Block view model that carries a title and a list of selected products for the chips layout.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

import blocks.BlockViewModel
import chips.SelectedProduct

class ChipsViewModel(@JvmField val title: String, @JvmField val chipsItems: List<SelectedProduct>) : BlockViewModel() {
    override fun getViewType(): Int =
        67
}
