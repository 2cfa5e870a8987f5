/*
 * Bounds the tip amount with a BigDecimal minimum and maximum.
 */
package tips.model

import java.math.BigDecimal

data class TipsLimitsModel(
    val minAmount: BigDecimal,
    val maxAmount: BigDecimal
)
