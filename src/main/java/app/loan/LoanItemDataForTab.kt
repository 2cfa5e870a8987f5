/*
 * Loan id and raw type string, which fromLoanItem turns into a LoanHeader.
 */
package app.loan

data class LoanItemDataForTab(val loanId: String,
                              val loanType: String)
