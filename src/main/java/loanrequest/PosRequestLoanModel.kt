package loanrequest

import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import ru.melrano.mobile.feature.efs.pointofsale.api.models.presentation.PointOfSaleStartFlowWidgetBean
import java.math.BigDecimal

/** One of the client's loan requests in the list: its widget data, how its amount is written, and who handles a tap on it. */
class PosRequestLoanModel(
    @JvmField val widgetBean: PointOfSaleStartFlowWidgetBean,
    @JvmField val moneyFormatter: MoneyFormatter,
    @JvmField val clickHandler: ClickHandler,
) {
    /** Writes an amount in a currency. */
    fun interface MoneyFormatter {
        fun format(amount: BigDecimal, currency: MoneyCurrency, withFraction: Boolean, withCurrency: Boolean): String
    }

    /** Handles a tap on a loan request. */
    fun interface ClickHandler {
        fun onResponseClick(model: PosRequestLoanModel)
    }
}
