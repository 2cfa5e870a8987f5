/*
 * Sets the presenter's day count to this chip's reference value, parsed as Int, when the chip is
 * tapped; position is ignored.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.presentation.rent.widget.customrentwidget

import chips.ChipSelectListener
import ru.melrano.mobile.core.workflow2.models.data.ReferenceValue

class ChipSelectionListener(
    val presenter: CustomRentPresenter,
    val item: ReferenceValue
) : ChipSelectListener {
    override fun selectValue(position: Int) {
        presenter.value.set(item.value.toInt())
    }
}
