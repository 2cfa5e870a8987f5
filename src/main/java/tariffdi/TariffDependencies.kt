package tariffdi

import appresources.ResourceManager
import calculation.TariffCalculator
import formatting.AmountFormatter

/** What the loan tariff widgets take from their feature: the calculator, the amount formatter and the resources. */
class TariffDependencies(
    @JvmField val calculator: TariffCalculator,
    @JvmField val formatter: AmountFormatter,
    @JvmField val resources: ResourceManager,
)
