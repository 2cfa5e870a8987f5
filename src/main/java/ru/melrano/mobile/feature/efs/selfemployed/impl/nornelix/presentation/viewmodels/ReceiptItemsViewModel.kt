/*
 * Pairs a cost item model and a count item model into one list item and exposes both as fields.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

import listitems.BaseItemViewModel

class ReceiptItemsViewModel(
    @JvmField val costItemViewModel: CostItemViewModel,
    @JvmField val countItemViewModel: CountItemViewModel,
) : BaseItemViewModel() {

    override fun getViewType(): Int {
        return 67
    }
}
