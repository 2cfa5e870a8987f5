package app.expenses

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ExpensesChargesBody @JsonCreator constructor(
    @JsonProperty("onboarding")
    val onboarding: List<ExpensesContent>? = null,
    @JsonProperty("mainScreen")
    val mainScreen: ExpensesChargesMain? = null
) {
    override fun toString(): String =
        "ExpensesChargesBodyBean(onboarding=$onboarding, mainScreen=$mainScreen)"
}
