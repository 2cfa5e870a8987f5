/*
 * Required amount and currency pair; amount is kept as text, not parsed as a number.
 */
package app.bills.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class PaymentSum @JsonCreator constructor(
    @JsonProperty("amount") val amount: String,
    @JsonProperty("currency") val currency: String
)
