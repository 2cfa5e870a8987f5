/*
 * Refreshes a holder's amount field when the observed amount changes. Each callback formats the
 * model's current amount as rubles for the visible text, then formats it again for the
 * accessibility description, and writes both into the factory's input field.
 */
package app.loan.tariff

import observable.ValueChangeListener
import java.math.BigDecimal
import java.util.Objects
import ru.sber.nova.core.utils.CharSequenceProvider
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import ru.melrano.mobile.core.models.data.base.money.TextFormatter
import formatting.LoanAmountFormatter

class AmountChangeListener(
    private val holder: SafeboxAmountViewHolder,
    private val item: TariffRangeModel
) : ValueChangeListener {
    /**
     * Both arguments are ignored and the value is re-read from item.amount, so the field shows
     * whatever the model holds at call time.
     */
    override fun onAmountChanged(bigDecimal: BigDecimal, newValue: BigDecimal) {
        holder.viewFactory().let {
            val amountText = LoanAmountFormatter.format(
                TextFormatter(
                    Objects.requireNonNull<BigDecimal>(item.amount.value as BigDecimal?),
                    MoneyCurrency.RUB
                )
            )
            it.inputField?.setValueTextProvider(CharSequenceProvider(amountText))
        }
        holder.viewFactory().let {
            val amountDescription = item.moneyFormatter.formatForAccessibility(
                item.amount.value as BigDecimal,
                MoneyCurrency.RUB,
                false,
                true
            )
            it.inputField?.setValueContentDescription(CharSequenceProvider(amountDescription))
        }
    }

}
