/*
 * Holds the top-level body of the manage-limit response as two optional lists of content nodes:
 * the main content and the bottom area.
 */
package app.expenses

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ExpensesManageLimitBody @JsonCreator constructor(
    @JsonProperty("content")
    val content: List<ExpensesContent>? = null,
    @JsonProperty("bottom")
    val bottom: List<ExpensesContent>? = null,
) {
    override fun toString(): String = "ExpensesManageLimitBodyBean(content=$content, bottom=$bottom)"
}
