package limits

import java.math.BigDecimal

/** The bounds, inclusive, that a basket's total must stay within. */
data class AmountLimits(val min: BigDecimal, val max: BigDecimal)
