package tariff

import ru.melrano.mobile.core.workflow2.models.data.ReferenceValue
import java.math.BigDecimal

/**
 * The rent of a safe box: each tariff reference covers the terms from its "minPeriod" to its
 * "maxPeriod" days (inclusive) at its "amount" a day.
 */
object SafeBoxTariffCalculator {
    /** The first tariff whose period covers [days]; null when none does. */
    @JvmStatic
    fun findTariff(days: Int, tariffs: List<ReferenceValue>?): ReferenceValue? = tariffs?.firstOrNull {
        val min = it.getProperty("minPeriod")?.value?.toIntOrNull() ?: return@firstOrNull false
        val max = it.getProperty("maxPeriod")?.value?.toIntOrNull() ?: return@firstOrNull false
        days in min..max
    }

    /** The rent for [days] days at the day amount of the tariff covering them; null without such a tariff. */
    @JvmStatic
    fun calculateTotalSum(days: Int, tariffs: List<ReferenceValue>?): BigDecimal? =
        findTariff(days, tariffs)?.getProperty("amount")?.value?.toBigDecimalOrNull()
            ?.multiply(BigDecimal.valueOf(days.toLong()))

    /** [totalSum] less the [discount] (an amount of money). */
    @JvmStatic
    fun applyDiscount(totalSum: BigDecimal, discount: BigDecimal): BigDecimal = totalSum.subtract(discount)
}
