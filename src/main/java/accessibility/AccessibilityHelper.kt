package accessibility

import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import java.math.BigDecimal
import java.math.RoundingMode

/** Texts that a screen reader says in place of what the screen shows. */
open class AccessibilityHelper {

    /**
     * An amount said in words of its units: "1234 rubles 50 kopecks"; [withFraction] says the
     * fraction (where not zero), [withCurrency] the currency's name.
     */
    open fun getMoneyDescription(amount: BigDecimal, currency: MoneyCurrency?, withFraction: Boolean, withCurrency: Boolean): String {
        val scaled = amount.setScale(2, RoundingMode.HALF_UP)
        val whole = scaled.toBigInteger()
        val fraction = scaled.subtract(BigDecimal(whole)).movePointRight(2).toInt()
        val code = currency?.symbolOrIsoCode.orEmpty()
        val units = if (withCurrency && code.isNotEmpty()) "$whole $code" else whole.toString()
        return if (withFraction && fraction != 0) "$units $fraction/100" else units
    }
}
