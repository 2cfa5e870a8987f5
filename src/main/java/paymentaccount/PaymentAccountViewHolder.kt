/*
 * Binds one payment account item into a product field view, covering its icon, balance, subtitle,
 * caption, divider, background and click handling. The balance is formatted as money when it
 * parses as a number; otherwise the raw text is shown next to the currency symbol. An item counts
 * as available only when the field's referenceId is "availableProducts" and the field's value
 * equals the item's productId. That check decides the highlight and whether a click sends
 * nextEvent or leaveEvent through presenter.onChanged. Binding reads presenter.getResource(), so
 * applyReferences must have built the resource first.
 */
package paymentaccount

import android.graphics.drawable.ColorDrawable
import android.view.View
import java.math.BigDecimal
import formatting.LoanAmountFormatter
import ru.sber.nova.components.readonly.DesignProductResourceField
import ru.melrano.mobile.core.models.data.base.money.TextFormatter
import ru.melrano.mobile.core.workflow2.models.data.isReadonly
import ru.melrano.mobile.feature.efs.paymentaccountopening.impl.model.domain.presentation.CSTRWPaymentAccountItem
import textutils.TextUtils
import themeutils.resolveColor
import viewholder.BindableViewHolder

internal class PaymentAccountViewHolder(
    itemView: View,
    val presenter: PaymentAccountPresenter,
) : BindableViewHolder<CSTRWPaymentAccountItem>(itemView) {

    private val productView = itemView.findViewById<DesignProductResourceField>(R.id.product)
    /**
     * Captured once so a reused holder can restore it when its new item is not highlighted.
     */
    private val defaultBackground = productView.background

    override fun bind(viewModel: CSTRWPaymentAccountItem) {
        productView.setProductIcon(viewModel.properties.icon, 0)

        with(viewModel.properties) {
            val moneyCurrency = currency
            val balance = balance
            // A balance such as "1500.5" parses and goes through LoanAmountFormatter with its
            // currency. A non-numeric or empty balance throws NumberFormatException and lands in
            // the catch.
            val balanceText = try {
                val balanceAmount = balance.toDouble()
                LoanAmountFormatter.format(TextFormatter(BigDecimal.valueOf(balanceAmount), moneyCurrency))
            } catch (e: NumberFormatException) {
                e.toString()

                // Balance is not a number: show it as is next to the currency symbol
                val symbol = moneyCurrency.symbolOrIsoCode
                when {
                    // The text is blank only when both parts are empty. An empty balance with a
                    // non-empty symbol gives a non-breaking space followed by the symbol.
                    TextUtils.isEmpty(balance) && TextUtils.isEmpty(symbol) -> ""
                    else -> "$balance\u00A0$symbol"
                }
            }

            productView.setProductNameText(balanceText)
            productView.setProductValueText(viewModel.properties.subtitle)

            // A non-null caption gets status style 1 when the field is read-only and 3 otherwise;
            // a null caption clears the status text.
            if (viewModel.properties.caption != null) {
                productView.setStatusText(viewModel.properties.caption)

                productView.setStatusTextStyle(
                    if (presenter.getResource().field.isReadonly) 1
                    else 3
                )
            } else {
                productView.setStatusText("")
            }

            productView.setProductNameTextStyle(8)
            productView.setProductValueTextStyle(3)


            // DEFAULT and DOTTED both show divider type 1, while standartOffset and LINE show type
            // 0. NONE, any other value, and the "null" string produced for a missing property hide
            // the divider.
            when (viewModel.properties.dividerType) {
                "DEFAULT" -> {
                    productView.setDividerVisibility(View.VISIBLE)
                    productView.setDividerType(1)
                }

                "DOTTED" -> {
                    productView.setDividerVisibility(View.VISIBLE)
                    productView.setDividerType(1)
                }

                "standartOffset" -> {
                    productView.setDividerVisibility(View.VISIBLE)
                    productView.setDividerType(0)
                }

                "LINE" -> {
                    productView.setDividerVisibility(View.VISIBLE)
                    productView.setDividerType(0)
                }

                "NONE" -> {
                    productView.setDividerVisibility(View.GONE)
                }

                else -> productView.setDividerVisibility(View.GONE)
            }
        }

        // Any item other than the available one gets the saved background back, which undoes the
        // highlight left on a recycled view.
        if (viewModel.isAvailableProduct()) {
            productView.background = ColorDrawable(R.attr.colorSecondaryContainer.resolveColor(productView.context))
        } else {
            productView.background = defaultBackground
        }

        when (viewModel.isAvailableProduct()) {
            // The submitted id is the field's current value, which the availability check has
            // shown equals this item's productId.
            true -> productView.setOnClickListener {
                presenter.onChanged(
                    nextEvent = presenter.nextEvent,
                    entityField = presenter.getResource().field,
                    selectedId = presenter.getResource().field.value,
                )
            }
            else -> productView.setOnClickListener {
                presenter.onChanged(
                    nextEvent = presenter.leaveEvent,
                    entityField = presenter.getResource().field,
                    selectedId = viewModel.productId,
                )
            }
        }

        // This must come after setOnClickListener, which marks the view clickable. It leaves items
        // clickable only under the availableProducts reference.
        productView.isClickable = presenter.getResource().field.referenceId == "availableProducts"
    }

    private fun CSTRWPaymentAccountItem.isAvailableProduct() =
        presenter.getResource().field.referenceId == "availableProducts" &&
            presenter.getResource().field.value == productId
}
