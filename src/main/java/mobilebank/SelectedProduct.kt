package mobilebank

import java.math.BigDecimal

/** The product the notifications offer is made for: what the notifications cost on it, and whether it is the bank's target product. */
interface SelectedProduct {
    val cost: BigDecimal?

    fun isTargetProduct(): Boolean
}
