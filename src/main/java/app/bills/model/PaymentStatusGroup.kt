/*
 * Groups BillGroup entries under a payment-status name; elementCode and groups are non-nullable,
 * and the name may be null.
 */
package app.bills.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class PaymentStatusGroup @JsonCreator constructor(
    @JsonProperty("groupByPaymentStatusName") val groupByPaymentStatusName: String? = null,
    @JsonProperty("elementCode") val elementCode: String,
    @JsonProperty("groups") val groups: List<BillGroup>
)
