package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

import androidx.lifecycle.MutableLiveData
import contentclick.ContentClickListener
import iconclick.IconClickListener
import java.math.BigDecimal
import listitems.BaseItemViewModel

/**
 * A goods line of the receipt being created, shown as a card: its name and subtitle, unit price and
 * count as typed, and what a tap on the card or on its icon does. The sum is price times count, or
 * null while either is not a number.
 */
class GoodsItem(
    val id: Long,
    @JvmField val name: MutableLiveData<String>,
    @JvmField val price: String,
    val count: String,
    @JvmField val subtitle: MutableLiveData<String> = MutableLiveData(),
    @JvmField val iconClickListener: IconClickListener? = null,
    @JvmField val contentClickListener: ContentClickListener? = null,
) : BaseItemViewModel() {

    fun getSum(): BigDecimal? {
        val unitPrice = price.filterNot { it.isWhitespace() }.replace(',', '.').toBigDecimalOrNull() ?: return null
        val quantity = count.filterNot { it.isWhitespace() }.replace(',', '.').toBigDecimalOrNull() ?: return null
        return unitPrice.multiply(quantity)
    }

    override fun getViewType(): Int = 67
}
