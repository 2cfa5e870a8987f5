package dH2

/** What the loan history screen asks its view model to do. */
sealed class LoanHistoryActions {

    /** Shows the operations of the loan [loanId]. */
    data class Init(val loanId: String) : LoanHistoryActions()
}
