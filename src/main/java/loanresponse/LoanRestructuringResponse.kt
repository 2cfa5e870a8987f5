package loanresponse

import ru.melrano.mobile.core.efs.models.data.ApiResponse

/** The EFS answer of a loan restructuring request; a refused validation comes back as its error. */
class LoanRestructuringResponse : ApiResponse<Any?>()
