/*
 * Serializes each params entry as a top-level JSON property, so {a=1} becomes {"a":"1"}.
 */
package app.expenses

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonCreator

data class ExpensesParamsRequestBean @JsonCreator constructor(
    @get:JsonAnyGetter
    val params: Map<String, String> = emptyMap()
)
