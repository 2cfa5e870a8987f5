/*
 * Holds the text of a header list item together with a FeatureToggle, under the shared item view
 * type.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

import listitems.BaseItemViewModel
import featuretoggle.FeatureToggle

class HeaderItemViewModel(
    val header: String,
    val featureToggle: FeatureToggle,
) : BaseItemViewModel() {

    override fun getViewType(): Int {
        return 67
    }
}
