/*
 * Wraps LoadDetailsBodyV2 as an ApiResponse; each constructor forwards to the matching parent
 * constructor, with or without a body.
 */
package ru.melrano.mobile.feature.efs.loan.impl.models.data

import ru.melrano.mobile.core.efs.models.data.ApiResponse

class LoanDetailsResponseV2 : ApiResponse<LoadDetailsBodyV2> {
    constructor() : super()
    constructor(body: LoadDetailsBodyV2) : super(body)
}
