/*
 * Restructuring terms for one loan, all held as raw strings.
 */
package app.loan

/**
 * Every field is a nullable String, so dates, rates and sums stay unparsed here. Callers have to
 * handle null and do their own parsing and formatting, since this class converts nothing.
 */
data class LoanRestructing(val restructProgram: String?,
                           val restDateLoan: String?,
                           val loanEndDate: String?,
                           val endDateRestLoan: String?,
                           val endDateOldLoan: String?,
                           val startDateGracePeriod: String?,
                           val endDateGracePeriod: String?,
                           val prcPaymentGracePeriod: String?,
                           val sumPaymentGracePeriod: String?,
                           val firstPaymentDateAfterGracePeriod: String?,
                           val annuityPay: String?,
                           val restPaymentDay: String?,
                           val oldPaymentDay: String?,
                           val currRestLoan: String?,
                           val currOldLoan: String?,
                           val interestRate: String?,
                           val interestRateOld: String?,
                           val startDeferredDebtRepayment: String?,
                           val endDeferredDebtRepayment: String?,
                           val startDeferredInterestRepayment: String?,
                           val endDeferredInterestRepayment: String?,
                           val prcInterestGracePeriod: String?)
