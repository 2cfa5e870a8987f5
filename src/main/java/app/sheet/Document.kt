/*
 * Holds one document entry that Jackson builds from JSON through its annotated constructor, with
 * display options nested in DocumentOptions.
 */
package app.sheet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property except id is marked required, so JSON lacking any of them fails to deserialize.
 */
data class Document @JsonCreator constructor(
    @JsonProperty("id") val id: String? = null,
    @JsonProperty(value = "type", required = true) val type: String,
    @JsonProperty(value = "name", required = true) val name: String,
    @JsonProperty(value = "value", required = true) val value: String,
    @JsonProperty(value = "profileId", required = true) val profileId: String,
    @JsonProperty(value = "options", required = true) val options: DocumentOptions
)
