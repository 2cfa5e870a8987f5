package app.loan

import java.math.BigDecimal

/** A write-off order on a loan: whose it is, its periodic payment text and its amount (null when unreadable). */
data class Order(
    val personName: String?,
    val periodPaymentMessage: String?,
    val amount: BigDecimal?,
)
