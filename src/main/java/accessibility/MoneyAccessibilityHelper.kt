package accessibility

import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import java.math.BigDecimal

/** Spoken forms of amounts with their currency, as widgets read them out ("1500 рублей"). */
open class MoneyAccessibilityHelper : AccessibilityHelper() {
    fun describeAmount(amount: BigDecimal, currency: MoneyCurrency): String =
        toAccessibilityText(amount, currency, roublesNotToKopecks = true, withCurrency = true)
}
