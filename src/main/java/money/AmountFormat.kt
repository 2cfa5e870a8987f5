package money

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** The pattern of an amount of money: grouped thousands and two decimals ("1 500,00"). */
const val AMOUNT_FORMAT = "#,##0.00"

/** [amount] written with [pattern] in the app's Russian number style. */
fun formatAmount(amount: BigDecimal, pattern: String): String =
    DecimalFormat(pattern, DecimalFormatSymbols(Locale("ru", "RU"))).format(amount)
