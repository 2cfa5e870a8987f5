package IZ

import app.loan.WorkflowResult
import dF2.LoanDetailsResponse2

/** Turns the outcome of a loan details request (the body, or the failure) into the workflow's result. */
interface ResponseConverter {
    fun convert(result: Result<LoanDetailsResponse2>): WorkflowResult
}
