/*
 * Holds the scheduled payments with BigDecimal totals for amount, debt and interest, plus optional
 * additional info.
 */
package app.loan

import java.math.BigDecimal

data class PlannedSchedule(
    val payments: ArrayList<ActualSchedulePayment>,
    val totalAmount: BigDecimal,
    val totalDebtAmount: BigDecimal,
    val totalInterestAmount: BigDecimal,
    val additionalInfo: AdditionalInfo?
)
