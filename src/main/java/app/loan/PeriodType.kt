package app.loan

/**
 * The period of a payment order as the back end names it (PaymentOrder.periodType), kept as its
 * raw string.
 */
@JvmInline
value class PeriodType(val value: String)
