/*
 * Passes each count edit for a receipt item straight to presenter.onItemValueChanged.
 */
package efs.nornelix.fields

import model.ReceiptValueItem

class CountChangeHandler(
    val presenter: NorneLixViewModel
) : (ReceiptValueItem, Long) -> Unit {
    override fun invoke(item: ReceiptValueItem, value: Long) {
        presenter.onItemValueChanged(item, value)
    }
}
