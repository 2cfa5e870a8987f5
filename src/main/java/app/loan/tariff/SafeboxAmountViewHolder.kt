/*
 * Binds a tariff range model to the field built by AmountFieldCreator. It sets the title, the
 * ruble amount text and its accessibility description, and attaches one click listener to both the
 * field and its button. It also subscribes an AmountChangeListener so that later amount changes
 * refresh the same field. Each bind adds a subscription to the bag, and only unbind empties it.
 */
package app.loan.tariff

import clicks.WidgetClickListener
import fieldutils.TextFieldUtils
import widget.WidgetResult
import observable.DisposableBag
import java.math.BigDecimal
import java.util.Objects
import ru.sber.nova.core.utils.CharSequenceProvider
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import ru.melrano.mobile.core.models.data.base.money.TextFormatter
import formatting.LoanAmountFormatter

class SafeboxAmountViewHolder : WidgetResult<AmountFieldCreator, TariffRangeModel>() {
    private val disposables = DisposableBag()
    override fun bind(model: TariffRangeModel) {
        viewFactory().inputField?.let { TextFieldUtils.setTitle(model.title, it) }
        // requireNonNull throws NullPointerException when the amount value is null.
        val amountText = LoanAmountFormatter.format(
            TextFormatter(
                Objects.requireNonNull<BigDecimal>(model.amount.value as BigDecimal?),
                MoneyCurrency.RUB
            )
        )
        viewFactory().inputField?.setValueTextProvider(CharSequenceProvider(amountText))
        val amountDescription = model.moneyFormatter.formatForAccessibility(
            model.amount.value as BigDecimal,
            MoneyCurrency.RUB,
            false,
            true
        )
        viewFactory().inputField?.setValueContentDescription(CharSequenceProvider(amountDescription))
        val clickListener = WidgetClickListener(model, 7)
        viewFactory().inputField?.setOnClickListener(clickListener)
        viewFactory().inputField?.setButtonClickListener(clickListener)
        viewFactory().inputField?.setIconContentDescription(
            model.resources.getString(R.string.loan_tariff_panel_edit_amount)?.let { s ->
                CharSequenceProvider(
                    s
                )
            }
        )
        // The listener keeps references to this holder and model until unbind clears the bag.
        disposables.add(model.amount.subscribe(AmountChangeListener(this@SafeboxAmountViewHolder, model)))
    }

    override fun unbind(model: TariffRangeModel) {
        super.unbind(model)
        disposables.clear()
    }
}
