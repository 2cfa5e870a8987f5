package tariffs

import ru.melrano.mobile.core.workflow2.models.data.ReferenceValue
import tariff.SafeBoxTariffCalculator
import java.math.BigDecimal

/** The tariff reference whose period ("minPeriod" to "maxPeriod" days) covers [days]; null when none does. */
fun findTariff(days: Int, tariffs: List<ReferenceValue>?): ReferenceValue? =
    SafeBoxTariffCalculator.findTariff(days, tariffs)

/**
 * The least sum of a rent for [days] days: the "minAmount" of the tariff that covers them (as the
 * tariff references carry it); null without such a tariff or amount.
 */
fun findMinSum(days: Int, tariffs: List<ReferenceValue>?): BigDecimal? =
    findTariff(days, tariffs)?.getProperty("minAmount")?.value?.toBigDecimalOrNull()
