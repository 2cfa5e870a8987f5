package loaninfo

/** An event sent to the loan info screen's view model. */
sealed class LoanInfoEvent {
    /** The loan [loanId] was renamed to [title]. */
    data class LoanTitleChange(val loanId: String, val title: String) : LoanInfoEvent()
}
