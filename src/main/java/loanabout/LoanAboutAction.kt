package loanabout

/** What the loan's "about" screen asks its view model to do. */
sealed class LoanAboutAction {
    /** Loads the parameters of the loan [loanId]. */
    data class Load(val loanId: String) : LoanAboutAction()
}
