package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

import blocks.BlockViewModel
import chips.SelectedProduct

class ChipsViewModel(private val title: String, private val chipsItems: List<SelectedProduct>) : BlockViewModel() {
    /**
     * The getter always returns 67, the same view type as the other blocks here.
     */
    override fun getViewType(): Int =
        67
}
