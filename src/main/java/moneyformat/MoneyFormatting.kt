package moneyformat

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import ru.melrano.mobile.core.models.data.base.money.Money

/** Formats sums of money for the screens: digits grouped by thousands, kopecks when there are any, the symbol. */
object MoneyFormatting {
    @JvmStatic
    fun formatMoney(money: Money): String {
        val amount = (money.amount ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP)
        val symbols = DecimalFormatSymbols(Locale("ru"))
        symbols.groupingSeparator = '\u00A0'
        symbols.decimalSeparator = ','
        val pattern = if (amount.stripTrailingZeros().scale() <= 0) "#,##0" else "#,##0.00"
        val digits = DecimalFormat(pattern, symbols).format(amount)
        val symbol = money.currency?.symbol.orEmpty()
        return if (symbol.isEmpty()) digits else "$digits\u00A0$symbol"
    }
}
