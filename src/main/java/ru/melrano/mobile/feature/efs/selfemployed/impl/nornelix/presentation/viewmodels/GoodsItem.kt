package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

import java.math.BigDecimal
import listitems.BaseItemViewModel

/**
 * A goods line of the receipt being created: its name, unit price and count as typed. The sum is
 * price times count, or null while either is not a number.
 */
class GoodsItem(
    val id: Long,
    val name: String,
    val price: String,
    val count: String,
) : BaseItemViewModel() {

    fun getSum(): BigDecimal? {
        val unitPrice = price.filterNot { it.isWhitespace() }.replace(',', '.').toBigDecimalOrNull() ?: return null
        val quantity = count.filterNot { it.isWhitespace() }.toBigDecimalOrNull() ?: return null
        return unitPrice.multiply(quantity)
    }

    override fun getViewType(): Int = 67
}
