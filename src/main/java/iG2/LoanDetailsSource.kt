package iG2

import app.loan.LoanDetails
import app.loan.WorkflowResult

/** Where a loan's details come from: by the loan's id, or again for the details of a loan already shown. */
interface LoanDetailsSource {
    fun fetchDetails(loanId: String): WorkflowResult

    fun submitDetails(details: LoanDetails): WorkflowResult
}
