package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

import blocks.BlockViewModel
import featuretoggle.SempLkFeatureToggle

/**
 * The goods section's header row of the receipt form: its title, and the feature toggle that
 * hides the row's divider while the toggle is on.
 */
class HeaderViewModel(
    @JvmField val header: String,
    @JvmField val featureToggle: SempLkFeatureToggle,
) : BlockViewModel() {

    override fun getViewType(): Int = 67
}
