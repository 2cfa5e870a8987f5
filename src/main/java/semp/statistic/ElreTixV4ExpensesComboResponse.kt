/*
 * Jackson model of an expenses response: an optional list of expense series, each holding periods
 * with a from string and a national amount, where both amount and currency stay strings.
 */
package semp.statistic

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ElreTixV4ExpensesComboResponse @JsonCreator constructor(
    @JsonProperty("amounts") val expensesList: List<Expenses>?,
) {
    data class Expenses @JsonCreator constructor(
        @JsonProperty("periodAmounts") val periodAmounts: List<Period>,
    ) {
        data class Period @JsonCreator constructor(
            @JsonProperty("nationalAmount") val nationalAmount: NationalAmount,
            @JsonProperty("from") val from: String,
        )

        data class NationalAmount @JsonCreator constructor(
            @JsonProperty("amount") val amount: String,
            @JsonProperty("currency") val currency: String,
        )
    }
}
