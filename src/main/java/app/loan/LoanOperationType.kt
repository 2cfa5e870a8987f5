package app.loan

/** What the transparent loan screen is opened for: picking one of the client's loans, or one of the loan orders. */
enum class LoanOperationType {
    CHOOSE_LOAN,
    CHOOSE_ORDER,
}
