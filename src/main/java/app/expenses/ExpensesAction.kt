/*
 * Carries an action's type with an optional string parameters map and url, read by Jackson from
 * JSON; missing keys leave those null.
 */
package app.expenses

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ExpensesAction @JsonCreator constructor(
    @JsonProperty("type")
    val type: String,
    @JsonProperty("parameters")
    val parameters: Map<String, String>? = null,
    @JsonProperty("url")
    val url: String? = null
) {
    override fun toString(): String =
        "ExpensesActionBean(type=$type, parameters=$parameters, url=$url)"
}
