package formatting

import moneyformat.MoneyFormatting
import ru.melrano.mobile.core.models.data.base.money.Money

/** A sum of money as the screens show it. */
fun formatMoney(money: Money): String = MoneyFormatting.formatMoney(money)
