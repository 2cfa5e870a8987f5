package app.loan.header

/** One loan of the details screen's carousel (its app bar): the loan's id and the title shown for it. */
data class LoanDetailsAppBarData(
    val loanId: String,
    val title: String,
)
