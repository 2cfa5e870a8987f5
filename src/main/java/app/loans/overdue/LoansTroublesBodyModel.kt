/*
 * Types the shared API response wrapper with the loan-troubles body payload.
 */
package app.loans.overdue

import ru.melrano.mobile.core.efs.models.data.ApiResponse

internal class LoansTroublesBodyModel : ApiResponse<LoansTroublesBodyResponse>()
