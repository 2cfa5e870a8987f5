package loanmodel

/** What the loan screens' dialogs show of a loan: its id, title and a description. */
data class LoanInfo(
    val loanId: String,
    val title: String,
    val description: String?,
)
