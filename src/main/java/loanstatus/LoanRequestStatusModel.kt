package loanstatus

import ru.melrano.mobile.efs.loan.customer.api.models.presentation.LoanRequestStatusBean

/** A row of the customer's loan requests: the request and how its amount is read out. */
class LoanRequestStatusModel(
    @JvmField val statusBean: LoanRequestStatusBean,
    @JvmField val amountFormatter: AmountDescriptionFormatter = AmountDescriptionFormatter(),
)
