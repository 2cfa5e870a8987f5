package app.results

import app.loan.WorkflowResult
import app.loanmodels.LoanExtraDetails

/** Turns the outcome of a loan's extra details request (the body, or the failure) into the workflow's result. */
interface ExtraDetailsConverter {
    fun convert(result: kotlin.Result<LoanExtraDetails>): WorkflowResult
}
