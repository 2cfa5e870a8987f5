/*
 * Navigation bar item made of a type string and an ExpensesAction, both required and non-null.
 */
package app.expenses

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class NavBarBean @JsonCreator constructor(
    @JsonProperty("type")
    val type: String,
    @JsonProperty("action")
    val action: ExpensesAction
)
