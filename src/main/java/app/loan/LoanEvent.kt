/*
 * Pairs a loan event type with an optional loan id.
 */
package app.loan

data class LoanEvent(
    val type: LoanEventType,
    val loanId: String?
)
