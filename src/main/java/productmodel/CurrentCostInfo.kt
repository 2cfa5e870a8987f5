package productmodel

import java.math.BigDecimal

/** What a product's notifications cost now: the amount, null when it is not known. */
class CurrentCostInfo(val amount: BigDecimal? = null)
