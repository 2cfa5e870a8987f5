package titles

/** Told when the user renames a loan, with the loan's id and its new title. */
interface LoanTitleListener {
    fun updateLoanTitle(loanId: String, newTitle: String)
}
