/*
 * Binds the back end's auto payment answer with Jackson: an outer object whose autoPayment holds a
 * nested object with a nullable status string, unknown fields skipped.
 */
package autopaymentdto

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** The back end's answer about an auto payment: its state. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AutoPaymentDto @JsonCreator constructor(
    @JsonProperty("autoPayment") val autoPayment: AutoPayment,
) {
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class AutoPayment @JsonCreator constructor(
        @JsonProperty("status") val status: String?,
    )
}
