/*
 * Loads extra loan details for one loan through the API mapper, wraps the response body in a
 * Result, and hands that Result to the converter, which produces the WorkflowResult. Both
 * overloads take the same path; the LoanDetails overload uses only its id.
 */
package app.domain.screens

import app.extradetails.ExtraDetailsProvider
import app.loan.LoanDetails
import app.loan.WorkflowResult
import app.loanapi.LoanApiMapper
import app.loanmodels.LoanExtraDetails
import app.results.ExtraDetailsConverter

import ru.melrano.mobile.core.efs.models.data.ApiResponse

class LoanDetailsFetcher(
  val apiMapper: LoanApiMapper,
  val converter: ExtraDetailsConverter
) : ExtraDetailsProvider {
  @Override
  public override fun fetchDetails(loanId: String): WorkflowResult {
    val result = try {
      // A null body becomes a failure holding a NullPointerException, so the converter always gets
      // a Result and never null.
      val body = (this.apiMapper.loadDetails(loanId) as ApiResponse<*>).body as LoanExtraDetails?
      if (body != null) Result.success(body) else Result.failure<LoanExtraDetails>(NullPointerException())
    } catch (throwable: Exception) {
      throwable.toString()
      // An Exception from loading or from either cast, such as a ClassCastException, becomes a
      // failure instead of propagating.
      Result.failure<LoanExtraDetails>(throwable)
    }
    return converter.convert(result)
  }

  @Override
  public override fun fetchDetails(details: LoanDetails): WorkflowResult {
    val result = try {
      val body = (this.apiMapper.loadDetails(details.id) as ApiResponse<*>).body as LoanExtraDetails?
      if (body != null) Result.success(body) else Result.failure<LoanExtraDetails>(NullPointerException())
    } catch (throwable: Exception) {
      throwable.toString()
      Result.failure<LoanExtraDetails>(throwable)
    }
    return converter.convert(result)
  }
}
