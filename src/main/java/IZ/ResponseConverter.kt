package IZ

import app.loan.WorkflowResult
import dF2.LoanDetailsResponse

/** Turns the outcome of a loan details request (the body, or the failure) into the workflow's result. */
interface ResponseConverter {
    fun convert(result: Result<LoanDetailsResponse>): WorkflowResult
}
