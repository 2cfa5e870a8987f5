/*
 * Fixes the ApiResponse body type to LoanListBodyV2, with one empty constructor and one that takes
 * a body.
 */
package ru.melrano.mobile.feature.efs.loan.impl.models.data

import ru.melrano.mobile.core.efs.models.data.ApiResponse

class LoanOrderResponse : ApiResponse<LoanListBodyV2> {
    constructor() : super()

    constructor(body: LoanListBodyV2) : super(body)
}
