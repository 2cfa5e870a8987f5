/*
 * Holds one option, the Int read from the JSON property displayedCount.
 */
package app.bills.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class BillsOptions  @JsonCreator constructor(
    @JsonProperty("displayedCount") val displayedCount: Int
)
