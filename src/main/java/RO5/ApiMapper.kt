package RO5

import dF2.LoanDetailsResponse
import ru.melrano.mobile.core.efs.models.data.ApiResponse

/** The loan service's calls: a loan's details by its id. */
interface ApiMapper {
    fun fetchLoanDetails(loanId: String): ApiResponse<LoanDetailsResponse>
}
