/*
 * Carries a brand id and its selected flag. The getter-level JsonProperty names apply when Jackson
 * writes this object out.
 */
package app.expenses

import com.fasterxml.jackson.annotation.JsonProperty

data class ExpensesNotificationParam(
    @get:JsonProperty("brandId")
    val brandId: String? = null,
    @get:JsonProperty("selected")
    val selected: Boolean? = null,
) {
    override fun toString(): String = "ExpensesNotificationParamBean(brandId=$brandId, selected=$selected)"
}
