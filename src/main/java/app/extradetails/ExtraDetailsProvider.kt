package app.extradetails

import app.loan.LoanDetails
import app.loan.WorkflowResult

/** Loads a loan's extra details: by the loan's id, or for the details of a loan already shown. */
interface ExtraDetailsProvider {
    fun fetchDetails(loanId: String): WorkflowResult

    fun fetchDetails(details: LoanDetails): WorkflowResult
}
