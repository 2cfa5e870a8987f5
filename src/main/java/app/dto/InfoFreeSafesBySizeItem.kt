/*
 * Jackson builds this per-size item from JSON through the annotated constructor; the keys match
 * the property names.
 */
package app.dto

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class InfoFreeSafesBySizeItem @JsonCreator constructor(

    @param:JsonProperty("macroSize")
    val macroSize: String,

    @param:JsonProperty("name")
    val name: String,

    @param:JsonProperty("sumAvailableBySize")
    val sumAvailableBySize: Int,
)
