/*
 * ApiResponse specialization carrying a PaymentOrder, with constructors for an empty body or a
 * given one.
 */
package ru.melrano.mobile.feature.efs.loan.impl.models.data

import ru.melrano.mobile.core.efs.models.data.ApiResponse

class PaymentOrderResponse : ApiResponse<PaymentOrder> {
    constructor() : super()

    constructor(body: PaymentOrder) : super(body)
}
