package app.loan

/**
 * A loan back-end service whose path the remote configuration gives; [flowName] is the name its
 * options are kept under in that configuration.
 */
enum class ApiPathKey(val flowName: String) {
    LOAN_LIST("loanList"),
    LOAN_DETAILS("loanDetails"),
    PAYMENT_ORDER_DETAILS("paymentOrderDetails"),
}
