package loaninfo

/** What the loan info screen asks of its view model. */
sealed class LoanInfoIntent {
    /** The loan [loanId] was renamed to [title]. */
    data class LoanTitleChange(val loanId: String, val title: String) : LoanInfoIntent()

    /** Load the client's loans, starting on [loanId]. */
    data class LoadLoanInfo(val loanId: String) : LoanInfoIntent()

    /** The header image of the loan [key] was tapped. */
    data class ImageClicked(val key: String) : LoanInfoIntent()

    /** The loan header's product of [source] was tapped. */
    data class ImageSource(val source: String?) : LoanInfoIntent()

    /** The app bar has collapsed by [percentage] percent. */
    data class ScrollProgress(val percentage: Int) : LoanInfoIntent()
}
