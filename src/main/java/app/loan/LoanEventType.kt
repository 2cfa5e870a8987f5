package app.loan

/** What changed about the client's loans, as the loan event bus tells its listeners. */
enum class LoanEventType {
    /** The list of loans changed (a loan was taken, closed or changed by a workflow). */
    LOAN_LIST_CHANGED,

    /** One loan's details changed. */
    LOAN_DETAIL_CHANGED,
}
