/*
 * Jackson model for a block with an optional title and a required list of title and subtitle
 * items.
 */
package app.statements

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class Info @JsonCreator constructor(
    @JsonProperty(required = false, value = "title")
    val title: String?,
    @JsonProperty(required = true, value = "items")
    val items: List<Item>,
) {

    /**
     * Each item needs both title and subtitle; if one is missing, the whole Info fails to
     * deserialize.
     */
    data class Item @JsonCreator constructor(
        @JsonProperty(required = true, value = "title")
        val title: String,
        @JsonProperty(required = true, value = "subtitle")
        val subtitle: String,
    )
}
