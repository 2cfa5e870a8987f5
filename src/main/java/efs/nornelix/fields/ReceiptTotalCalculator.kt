package efs.nornelix.fields

import observable.ValueChangeListener
import java.math.BigDecimal
import java.math.BigInteger
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.CountItemViewModel

class ReceiptTotalCalculator(
    val countItem: CountItemViewModel?,
    val presenter: NorneLixViewModel,
    val totalState: ReceiptItem
) : ValueChangeListener<Any?>  {
    /**
     * oldValue is never read; only the new text and the current count set the total.
     */
    override fun accept(value1: Any?, value2: Any?) {
        val oldValue = value1 as String?
        val newValue = value2 as String?
        countItem?.let { countViewModel ->
            if (!presenter.hasError()) {
                val count = countViewModel.valueState.value ?: BigInteger.ZERO
                val countBigDecimal = BigDecimal(count)
                // Null or empty text counts as zero cost, e.g. count 3 and "12.50" give 37.50; non-numeric
                // text makes BigDecimal throw.
                val itemCost = newValue?.takeIf { it.isNotEmpty() }?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
                // Total of the receipt line is count multiplied by the entered cost
                val newTotal = countBigDecimal.multiply(itemCost)
                totalState.amount = newTotal
                presenter.totalSum = newTotal
            }
        }
    }
}
