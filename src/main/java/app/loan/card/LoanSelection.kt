/*
 * What the loan card currently has selected: a loan with its type, a loan order, or nothing.
 */
package app.loan.card

import app.loan.LoanType

sealed interface LoanSelection {
    data class Loan(val loanId: String, val loanType: LoanType) : LoanSelection
    data class LoanOrder(val orderId: String) : LoanSelection
    data object None : LoanSelection
}
