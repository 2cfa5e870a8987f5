/*
 * Writes an amount with spaces between thousands and a comma before at most two fraction digits,
 * rounded half up, then the currency sign.
 */
package formatters

import ru.melrano.mobile.core.models.data.base.money.Money
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Formats an amount of money with its currency sign: "1 234,50 ₽". */
object MoneyFormatter {
    @JvmStatic
    fun format(money: Money): String {
        val symbols = DecimalFormatSymbols(Locale("ru", "RU")).apply { groupingSeparator = ' '; decimalSeparator = ',' }
        val format = DecimalFormat("#,##0.##", symbols).apply { roundingMode = RoundingMode.HALF_UP }
        val amount = format.format(money.amount)
        val sign = money.currency?.symbolOrIsoCode
        // With no sign or an empty one, only the number is shown: 1234.5 gives "1 234,5".
        return if (sign.isNullOrEmpty()) amount else "$amount $sign"
    }
}
