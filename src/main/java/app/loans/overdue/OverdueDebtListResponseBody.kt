/*
 * Holds the list heading's title and subtitle, plus the items that Jackson maps into
 * OverdueDebtListItem entries.
 */
package app.loans.overdue

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

internal data class OverdueDebtListResponseBody @JsonCreator constructor(
    @JsonProperty("title") val title: String,
    @JsonProperty("subtitle") val subtitle: String,
    @JsonProperty("items") val items: List<OverdueDebtListItem>
)
