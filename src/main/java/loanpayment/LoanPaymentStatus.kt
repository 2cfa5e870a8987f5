package loanpayment

/** The status of a loan payment as the back end codes it ("1", "2", "3"). */
enum class LoanPaymentStatus {
    STATUS_1,
    STATUS_2,
    STATUS_3,
}
