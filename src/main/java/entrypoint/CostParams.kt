package entrypoint

import java.math.BigDecimal

/** What the notifications offer costs: for how many cards and accounts, of which type of product, at what price. */
data class CostParams(
    val cardCount: Int,
    val accountCount: Int,
    val typeTitle: String,
    val cost: BigDecimal,
)
