package ru.melrano.mobile.feature.efs.loan.impl.models.data

import ru.melrano.mobile.core.efs.models.data.ApiResponse

/**
 * Typed ApiResponse carrying a LoanListBody; the empty constructor allows reflective creation.
 */
class LoanOrderResponse : ApiResponse<LoanListBody> {
    constructor() : super()

    constructor(body: LoanListBody) : super(body)
}
