package app.statements

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One entry of the statements history: its title, status and subtitle, the name of its icon, and
 * the info block and phone call it may carry. Unknown fields are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Statement @JsonCreator constructor(
    @JsonProperty(required = true, value = "title")
    val title: String,
    @JsonProperty(required = true, value = "status")
    val status: Status,
    @JsonProperty(required = true, value = "subtitle")
    val subtitle: String,
    @JsonProperty(required = false, value = "iconType")
    val iconType: String?,
    @JsonProperty(required = false, value = "info")
    val info: Info?,
    @JsonProperty(required = false, value = "call")
    val call: Call?,
)
