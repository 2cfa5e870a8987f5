/*
 * Jackson model of an expenses response: a nullable list of periods, each holding a period string
 * and a national amount with amount and currency as strings.
 */
package app.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ElreTixV2ExpensesComboResponse @JsonCreator constructor(
    @JsonProperty("periods") val expensesList: List<Expenses>?,
) {

    data class Expenses @JsonCreator constructor(
        @JsonProperty("period") val period: String,
        @JsonProperty("nationalAmount") val amount: Amount,
    ) {

        data class Amount @JsonCreator constructor(
            @JsonProperty("amount") val amount: String,
            @JsonProperty("currency") val currency: String,
        )
    }
}
