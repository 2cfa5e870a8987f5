/*
 * Holds an amount and currency as strings, which Jackson fills from the JSON keys "amount" and
 * "currency".
 */
package app.expenses

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class Balance @JsonCreator constructor(
    @JsonProperty("amount")
    val amount: String,
    @JsonProperty("currency")
    val currency: String
) {
    override fun toString(): String = "BalanceBean(amount=$amount, currency=$currency)"
}
