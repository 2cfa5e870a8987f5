package loanentry

/** The customer loan feature's screens that others open. */
enum class LoanScreen {
    START,
}
