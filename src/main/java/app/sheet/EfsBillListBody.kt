/*
 * Bill list payload pairing bill options with bills grouped by payment status, both types taken
 * from the bills model package.
 */
package app.sheet

import app.bills.model.BillsOptions
import app.bills.model.PaymentStatusGroup
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key groupByPaymentStatus fills billsGroupByPaymentStatus; neither key is marked
 * required.
 */
data class EfsBillListBody @JsonCreator constructor(
    @JsonProperty(value = "options") val options: BillsOptions,
    @JsonProperty(value = "groupByPaymentStatus") val billsGroupByPaymentStatus: List<PaymentStatusGroup>
)
