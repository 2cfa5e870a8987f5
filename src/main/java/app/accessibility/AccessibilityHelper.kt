package app.accessibility

import java.math.BigDecimal
import ru.melrano.mobile.core.models.data.base.money.Money
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency

/** Texts that screen readers speak for values shown on screen. */
class AccessibilityHelper {
    /** An amount as it is spoken: written out with its currency ("1 500,50 ₽"). */
    fun formatAmount(amount: BigDecimal, currency: MoneyCurrency): String = Money(amount, currency).format()
}
