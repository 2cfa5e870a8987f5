/*
 * Fetches loan details through the API mapper and passes the outcome, wrapped as a Result, to the
 * response converter, which produces the workflow result. A missing response body becomes a
 * failure carrying a NullPointerException, and any Exception from the call also becomes a failure,
 * so fetch errors reach the converter instead of propagating.
 */
package app.domain.screens

import IZ.ResponseConverter
import RO5.ApiMapper
import dF2.LoanDetailsResponse
import iG2.LoanDetailsSource
import app.loan.LoanDetails
import app.loan.WorkflowResult

class LoanDetailsRepository(
    val apiMapper: ApiMapper,
    val converter: ResponseConverter
) : LoanDetailsSource {

    /**
     * The loan id is passed straight to the mapper, and the converter alone decides how a failure
     * is turned into a workflow result.
     */
    override fun fetchDetails(loanId: String): WorkflowResult {
        val res: Result<LoanDetailsResponse> = try {
            val body: LoanDetailsResponse? = apiMapper.fetchLoanDetails(loanId).body
            if (body != null) Result.success(body) else Result.failure(NullPointerException())
        } catch (e: Exception) {
            e.toString()
            Result.failure(e)
        }
        return converter.convert(res)
    }

    override fun submitDetails(details: LoanDetails): WorkflowResult {
        val res: Result<LoanDetailsResponse> = try {
            val body: LoanDetailsResponse? = apiMapper.fetchLoanDetails(details.id).body
            if (body != null) Result.success(body) else Result.failure(NullPointerException())
        } catch (e: Exception) {
            e.toString()
            Result.failure(e)
        }
        return converter.convert(res)
    }
}
