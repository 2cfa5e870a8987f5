package formatting

import moneyformat.MoneyFormatting
import ru.melrano.mobile.core.models.data.base.money.Money

/** This sum written for a screen: digits grouped by thousands, kopecks when there are any, the symbol. */
fun Money.formatMoney(): String = MoneyFormatting.formatMoney(this)
