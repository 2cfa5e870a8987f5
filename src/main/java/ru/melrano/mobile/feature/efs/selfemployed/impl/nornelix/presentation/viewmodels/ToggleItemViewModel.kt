/*
 * Holds a titled switch item whose checked flag can be changed in place, plus an ItemListener and
 * a fixed maxLength of 8.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

import listeners.ItemListener
import listitems.BaseItemViewModel

class ToggleItemViewModel(
    @JvmField val title: String,
    @JvmField var checked: Boolean,
    @JvmField val listener: ItemListener,
) : BaseItemViewModel() {

    @JvmField val maxLength: Int = 8

    override fun getViewType(): Int {
        return 67
    }
}
