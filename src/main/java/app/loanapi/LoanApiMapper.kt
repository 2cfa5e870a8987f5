package app.loanapi

import app.loanmodels.LoanExtraDetails
import ru.melrano.mobile.core.efs.models.data.ApiResponse

/** The loan service's call for a loan's extra details, by the loan's id. */
interface LoanApiMapper {
    fun loadDetails(loanId: String): ApiResponse<LoanExtraDetails>
}
