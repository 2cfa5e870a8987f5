/*
 * Describes one early repayment of a loan account, with its amount kept as a String and an
 * optional date.
 */
package app.loan

import java.util.Date

data class EarlyRepayment(
    val id: String,
    val title: String,
    val sum: String,
    val accountId: String,
    val status: EarlyRepaymentStatus,
    val description: String,
    val date: Date?
)
