/*
 * Request body holding uohId and paymentDate as strings, which Jackson writes through the
 * annotated getters.
 */
package semp.receipt

import com.fasterxml.jackson.annotation.JsonProperty

data class IncomeReceiptRequestBody(
    @get:JsonProperty("uohId") val uohId: String,
    @get:JsonProperty("paymentDate") val paymentDate: String,
) {
    override fun toString(): String {
        return "SempCreateReceiptByIncomeRequestBodyBean(" +
            "uohId=$uohId, " +
            "paymentDate=$paymentDate)"
    }
}
