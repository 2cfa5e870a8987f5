/*
 * One overdue debt entry, which Jackson creates from the JSON keys id, title, subtitle and
 * isCreditCard.
 */
package app.loans.overdue

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

internal data class OverdueDebtListItem @JsonCreator constructor(
    @JsonProperty("id") val id: String,
    @JsonProperty("title") val title: String,
    @JsonProperty("subtitle") val subtitle: String,
    @JsonProperty("isCreditCard") val isCreditCard: Boolean
)
